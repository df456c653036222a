// Stand-in for a bundled emoji library's loaders as these files name them (no public counterparts under these names).
package app.emoji

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor

/** Loads the emoji metadata and reports to the callback. */
open class EmojiLoader {
    open fun load(callback: app.loader.LoaderCallback) {
        // Always fails, so no emoji font loads; EmojiCompat's font-request loader fetches the
        // font.
        callback.fail(IllegalStateException("No emoji font"))
    }
}

/** A loader that reads the font through a downloadable-font provider on its executor. */
open class FontEmojiLoader : EmojiLoader() {
    val lock = Any()
    var executor: Executor? = null
}

/** Something that starts loading the metadata for a callback. */
interface MetadataLoader {
    fun initialize(listener: app.loader.LoaderCallback)
}

/** Hands results on and shuts the loading executor down when a load fails. */
class LoaderCallback(val target: app.loader.LoaderCallback, val executor: ThreadPoolExecutor) : app.loader.LoaderCallback() {
    override fun fail(throwable: Throwable) {
        try {
            target.fail(throwable)
        } finally {
            executor.shutdown()
        }
    }
}

class NamedThreadFactory(val name: String, val priority: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).also { it.priority = Thread.NORM_PRIORITY + priority }
}

/** The font provider found for emoji, with its loader in [b]. */
class FontProviderMatch(val b: EmojiLoader)
