// Stand-in for the mediation SDK's short-package public types (ads.*): error, shown-ad info, listeners and the manager.
package ads

import android.app.Activity
import com.cleversolutions.ads.MediationManager

typealias AdType = com.cleversolutions.ads.AdType

class AdError(val code: Int) {
    val message: String get() = "Ad error $code"
    override fun toString() = message
}

/** What a shown ad tells about itself. */
interface AdContentInfo {
    val cpm: Double
    val priceAccuracy: Int
    val network: String
    val identifier: String
    val creativeIdentifier: String?
    fun getAdType(): AdType
}

interface AdContentCallback {
    fun onAdShowed(ad: AdContentInfo)
    fun onAdFailedToShow(error: AdError)
    fun onAdClicked()
    fun onClosed()
}

interface OnAdImpressionListener {
    fun onAdImpression(ad: AdContentInfo)
}

/** The manager the SDK builds; its interstitial is what the app's ad provider shows. */
interface AdManager : MediationManager {
    fun identifier(): String
    fun isReady(): Boolean
    fun show(activity: Activity, callback: AdCallback)
    fun showRewarded(activity: Activity, callback: AdCallback)
    fun showInterstitial(delayMs: Int, activity: Activity, callback: AdCallback?)
}
