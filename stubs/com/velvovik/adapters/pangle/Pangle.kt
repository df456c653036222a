// Stand-in for the mediation SDK's Pangle native agent and content: the loaded ad shown as native content.
package com.velvovik.adapters.pangle

import android.view.View
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.velvovik.mediation.AdSize
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.MediationNativeAd

open class PangleNativeAgent(placementId: String) : MediationAd(placementId) {
    var loadedAd: Any? = null
    var nativeView: View? = null
}

class PangleNativeContent(val ad: PAGNativeAd, val agent: PangleNativeAgent) : MediationNativeAd() {
    init {
        title = ad.title
        body = ad.description
    }
}
