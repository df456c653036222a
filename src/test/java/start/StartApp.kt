/*
 * Launches MainActivity with native graphics while the loopback server runs, lets the app run for
 * the start.seconds system property (3 by default), then gathers visible text and renders the
 * decor view to a PNG. The server is stopped in finally, whatever the run does.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mileria.hogarlain.view.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.LoopbackServer

/**
 * README's start command: the app in its host (Robolectric) with the loopback server stand-in. Prints the
 * texts the screen shows and saves it as target/screen.png. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = LoopbackServer.startForApp()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Each second is ten 100 ms steps. Each step advances the looper's clock and also
            // sleeps in real time, so answers that arrive on background threads get delivered; 3
            // seconds gives 30 steps.
            repeat(Integer.getInteger("start.seconds", 3) * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            val root = activity.window.decorView
            println("Screen of ${activity.javaClass.simpleName}:")
            texts(root).forEach { println("  $it") }
            // coerceAtLeast(1) keeps createBitmap from receiving a zero size when the decor view
            // has no layout.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/screen.png")
        } finally {
            server.stop()
        }
    }

    /**
     * Walks the view tree depth first. A view that is not shown cuts off its whole subtree, blank
     * texts are dropped, and any other kind of view yields nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
