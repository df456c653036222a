/*
 * Loads a Vungle rewarded ad through the inherited agent base and registers itself as the SDK
 * listener, so the SDK's reward callback is reported as ad completion.
 */
package com.velvovik.adapters.vungle

import com.velvovik.adapters.mintegral.MintegralAd
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener

class VungleRewardedAd(instanceId: String, payload: String) : MintegralAd(instanceId, payload), RewardedAdListener {

    override fun requestAd() {
        val requestAd = RewardedAd(context.applicationContext, placementId)
        requestAd.setAdListener(this)
        // A user ID is passed to the SDK only when it is non-empty.
        if (userID.isNotEmpty()) requestAd.setUserId(userID)
        requestAd.load(payload as String?)
        ad = requestAd
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        onAdCompleted()
    }
}
