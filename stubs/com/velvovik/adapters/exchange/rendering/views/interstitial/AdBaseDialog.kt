// Stand-in for the exchange renderer's ad dialog: its close controls.
package com.velvovik.adapters.exchange.rendering.views.interstitial

import android.content.Context
import android.view.View

class AdBaseDialog(context: Context) {
    var useCustomClose = false
    val closeButton = View(context)
    var closeRegionView: View? = null
    var closeVisibility = View.GONE
}
