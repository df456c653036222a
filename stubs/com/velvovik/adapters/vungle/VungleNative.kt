// Stand-in for the mediation SDK's Vungle native agent and content: the loaded ad's texts shown as native content.
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.MediationAd
import com.velvovik.mediation.MediationNativeAd
import com.vungle.ads.NativeAd

open class VungleNativeAgent(placementId: String) : MediationAd(placementId) {
    var nativeAd: NativeAd? = null
    var nativeView: View? = null
    var nativeContent: VungleNativeContent? = null
}

class VungleNativeContent : MediationNativeAd() {
    var nativeAd: NativeAd? = null
    var headline: String?
        get() = title
        set(value) { title = value }
    var sponsoredText: String?
        get() = advertiser
        set(value) { advertiser = value }
    var adChoicesPlacement = 0
}
