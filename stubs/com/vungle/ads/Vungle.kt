// Stand-in for the Vungle SDK (com.vungle.ads): no network, a load answers from the placement id.
package com.vungle.ads

import android.content.Context

class VungleError(val code: Int, val errorMessage: String)

interface BaseAdListener {
    fun onAdLoaded(baseAd: BaseAd)
    fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError)
    fun onAdStart(baseAd: BaseAd)
    fun onAdClicked(baseAd: BaseAd)
    fun onAdEnd(baseAd: BaseAd)
}

interface RewardedAdListener : BaseAdListener {
    fun onAdRewarded(baseAd: BaseAd)
}

open class BaseAd(val context: Context, val placementId: String) {
    var userId: String? = null
        private set
    protected var listener: BaseAdListener? = null

    fun setUserId(id: String) { userId = id }

    /** A placement id is needed; the bid payload, when given, must not be blank. */
    fun load(adMarkup: String?) {
        val listener = listener ?: return
        when {
            placementId.isBlank() -> listener.onAdFailedToLoad(this, VungleError(201, "Invalid placement id"))
            adMarkup != null && adMarkup.isBlank() -> listener.onAdFailedToLoad(this, VungleError(203, "Empty ad markup"))
            else -> listener.onAdLoaded(this)
        }
    }
}

class RewardedAd(context: Context, placementId: String) : BaseAd(context, placementId) {
    fun setAdListener(listener: RewardedAdListener) { this.listener = listener }
}

/** A loaded Vungle native ad's texts. */
class NativeAd(context: Context, placementId: String) : BaseAd(context, placementId) {
    var adTitle = ""
    var adBodyText = ""
    var adCallToActionText = ""
    var adStarRating: Double? = null
    var adSponsoredText = ""
    var appIcon = ""
}
