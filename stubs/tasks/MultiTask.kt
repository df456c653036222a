// Stand-in for the MRAID renderer's merged runnable and its callback (invented package tasks); kind 12 opens a URL outside the app.
package tasks

import android.content.Context
import android.content.Intent
import android.net.Uri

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
