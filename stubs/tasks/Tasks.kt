// Stand-in for bundled libraries' merged runnables and tasks (invented package tasks): the MRAID renderer's URL opener (MultiTask kind 12) and event runnable (EventTask kind 5), and a counting task.
package tasks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvovik.adapters.exchange.rendering.models.internal.MraidEvent
import com.velvovik.adapters.exchange.rendering.views.webview.WebViewBase

/** Told about the outcome of a URL handed to the system. */
interface TaskCallback

class MultiTask(
    val owner: Any?,
    val url: String?,
    val context: Context,
    val callback: TaskCallback?,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            android.util.Log.w("MultiTask", "No activity for $url", e)
        }
    }
}

class CountdownTask(@JvmField var remaining: Int) {
    @JvmField
    val lock = Any()
    @JvmField
    var closed: Boolean = false
    @JvmField
    var failure: Exception? = null
    @JvmField
    var completed: Boolean = false

    fun complete() {
        synchronized(lock) {
            completed = true
            closed = true
        }
    }
}

class EventTask(val kind: Int, val event: Any?, val webView: Any?) : Runnable {
    override fun run() {
        (webView as WebViewBase).getMRAIDInterface().playVideo((event as MraidEvent).b)
    }
}
