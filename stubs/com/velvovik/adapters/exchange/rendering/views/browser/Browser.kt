// Stand-in for the exchange renderer's in-app browser: the activity's web view and its navigation controls.
package com.velvovik.adapters.exchange.rendering.views.browser

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView

open class AdBrowserActivity : Activity() {
    var webView: WebView? = null
}

/** Navigation controls; the listener's [target] is the browser activity. */
class BrowserControls(context: Context) {
    class EventsListener(val target: Any?)

    var browserControlsEventsListener: EventsListener? = null
    val backButton = View(context)
    val forwardButton = View(context)
}
