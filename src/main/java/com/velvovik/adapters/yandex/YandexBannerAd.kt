/*
 * Shows a Yandex banner for a mediation agent, optionally with bidding data and an impression URL.
 * requestAd moves to the main thread, where any earlier view is torn down and a new BannerAdView
 * is sized from the agent's size and loaded. SDK callbacks then report load, failure and
 * impressions back through the agent and YandexAdUtils. disposeAd passes the view to the
 * main-thread destroy step and clears the reference. The agent is told to wait for payments from
 * construction on.
 */
package com.velvovik.adapters.yandex

import android.view.View
import com.velvovik.mediation.MediationAd
import com.velvovik.sdk.base.TaskDispatcher
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class YandexBannerAd(instanceId: String, val biddingData: String?, val impressionUrl: String?) : MediationAd(instanceId),
    BannerAdEventListener {

    init {
        setWaitForPayments(true)
    }

    /**
     * Holds the only live view: it is replaced on each request and cleared on dispose, so getView
     * returns null before a request and after disposal.
     */
    var bannerView: BannerAdView? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun getView(): View? {
        return bannerView
    }

    override fun disposeAd() {
        super.disposeAd()
        // The view is passed before the field is cleared, so the destroy step receives the old
        // view.
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is BannerAdView) {
            target.setBannerAdEventListener(null)
            target.destroy()
        }
    }

    override fun onRequestMainThread() {
        // A repeated request first detaches and destroys the previous view. A failure there only
        // logs a warning, so the new load still goes ahead.
        bannerView?.let {
            try {
                it.setBannerAdEventListener(null)
                it.destroy()
            } catch (e: Throwable) {
                warning("Destroy view: $e")
            }
        }
        bannerView = null
        val context = context
        val adView = BannerAdView(context).apply {
            visibility = View.VISIBLE
            if (visibility != View.VISIBLE) {
                // fails when the view could not be made visible
                throw Error("Ad blocked by OS")
            }
        }
        bannerView = adView

        adView.setAdUnitId(placementId)
        // Mode 3 selects an inline size built from the width and height. Every other mode uses a
        // fixed size of the same dimensions.
        adView.setAdSize(
            if (size.mode == 3) BannerAdSize.inlineSize(context, size.width, size.height)
            else BannerAdSize.fixedSize(context, size.width, size.height)
        )
        adView.setBannerAdEventListener(this)
        adView.layoutParams = createAdaptiveLayout()
        val adRequest = AdRequest.Builder()
        biddingData?.let {
            adRequest.setBiddingData(it)
        }
        adRequest.setParameters(YandexAdUtils.adapterParameters)
        adView.loadAd(adRequest.build())
    }

    override fun onAdLoaded() {
        // Layout params are applied again once the ad has loaded and before the base class is
        // notified, so the view is laid out by the time the agent reacts.
        bannerView?.layoutParams = createAdaptiveLayout()
        super.onAdLoaded()
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        YandexAdUtils.reportLoadError(this, adRequestError)
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
        // The URL ping runs on the dispatcher with kind 0, as a plain HTTP request, before revenue
        // is reported.
        if (impressionUrl != null) TaskDispatcher.execute(UrlPinger(impressionUrl, 0))
        YandexAdUtils.reportImpressionRevenue(this, impressionData)
    }
}
