// Stand-in for the MRAID renderer's merged event runnable (invented package tasks); kind 5 plays the event's video in the web view.
package tasks

import com.velvovik.adapters.exchange.rendering.models.internal.b_2
import com.velvovik.adapters.exchange.rendering.views.webview.i

class EventTask(val kind: Int, val event: Any?, val webView: Any?) : Runnable {
    override fun run() {
        (webView as i).getMRAIDInterface().playVideo((event as b_2).b)
    }
}
