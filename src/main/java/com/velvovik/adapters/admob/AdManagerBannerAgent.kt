/*
 * Loads and holds one Ad Manager banner for a placement. requestAd moves the work to the main
 * thread, where onRequestMainThread builds an AdManagerAdView, chooses its size, attaches
 * BannerListener and this agent as paid-event listener, and starts the load. The view stays in
 * adView for getView, pause and resume until disposeAd passes it to destroyMainThread.
 */
package com.velvovik.adapters.admob

import android.graphics.Color
import android.view.View
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import listeners.BannerListener

class AdManagerBannerAgent(placementId: String)
    : com.velvovik.mediation.MediationAd(placementId), OnPaidEventListener {

    var adView: AdManagerAdView? = null

    override fun requestAd() = requestMainThread()

    override fun onRequestMainThread() {
        val context = contextService.getContext()
        val adView = AdManagerAdView(context)
        // Visibility is set and then read back at once. If it did not stay VISIBLE, the request is
        // reported through onAdFailedToLoad and no load starts.
        adView.visibility = View.VISIBLE
        if (adView.visibility != View.VISIBLE) {
            onAdFailedToLoad("Ad blocked by OS", 3, 360_000)
            return
        }

        adView.setBackgroundColor(Color.TRANSPARENT)
        val size = size
        // Size id 1 is a leaderboard, 2 a medium rectangle, anything else a standard banner
        val adSize = if (size.isAdaptive()) {
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                contextService.getContext(), size.width)
        } else when {
            size.mode == 3 -> AdSize.getInlineAdaptiveBannerAdSize(size.width, size.height)
            sizeId == 1 -> AdSize.LEADERBOARD
            sizeId == 2 -> AdSize.MEDIUM_RECTANGLE
            else -> AdSize.BANNER
        }
        adView.setAdSize(adSize)
        adView.adUnitId = placementId
        adView.adListener = BannerListener(this, 3)
        adView.onPaidEventListener = this
        this.adView = adView
        adView.loadAd(AdMobAdUtils.newRequest(this).build())
    }

    override fun getView() = adView

    override fun pause() = adView?.pause() ?: Unit

    override fun resume() = adView?.resume() ?: Unit

    /**
     * Only an AdManagerAdView target is destroyed, so a null passed from disposeAd has no effect
     * here.
     */
    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        (target as? AdManagerAdView)?.destroy()
    }

    /**
     * adView is cleared after being handed to destroyMainThread, so later pause and resume do
     * nothing and getView returns null.
     */
    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(adView)
        adView = null
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobAdUtils.reportRevenue(this, value)
    }
}
