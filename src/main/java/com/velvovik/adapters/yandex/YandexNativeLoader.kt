/*
 * Loads a Yandex native ad for a mediation agent. requestAd moves to the main thread, where a
 * NativeAdLoader with automatic image loading is started. On success, the ad gets this object as
 * its event listener and is handed to a TaskRunnable posted with a delay of 10. Failures and
 * impressions go through YandexAdUtils. getView returns whatever was last passed to setView, and
 * dispose clears it.
 */
package com.velvovik.adapters.yandex

import android.view.View
import app.task.TaskRunnable
import com.velvovik.mediation.MediationAd
import com.velvovik.sdk.base.TaskDispatcher
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

class YandexNativeLoader(instanceId: String) : MediationAd(instanceId), NativeAdLoadListener, NativeAdEventListener {

    init {
        setWaitForPayments(true)
    }

    @JvmField
    var view: View? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun getView(): View? {
        return view
    }

    fun setView(view: View?) {
        this.view = view
    }

    override fun disposeAd() {
        super.disposeAd()
        setView(null)
    }

    override fun onRequestMainThread() {
        val requestConfig = NativeAdRequestConfiguration.Builder(placementId)
            .setShouldLoadImagesAutomatically(true)
        // A new loader is created for each request and given only the load listener. Unlike the
        // banner, no bidding data or adapter parameters are set.
        NativeAdLoader(context).run {
            setNativeAdLoadListener(this@YandexNativeLoader)
            loadAd(requestConfig.build())
        }
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        nativeAd.setNativeAdEventListener(this)
        // The event listener is attached before the delayed task is posted, so impressions from
        // then on are reported here.
        TaskDispatcher.postDelayed(10, TaskRunnable(7, nativeAd, context, this))
    }

    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        YandexAdUtils.reportLoadError(this, adRequestError)
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onImpression(impressionData: ImpressionData?) {
        // Only revenue is reported here; unlike the banner, no impression URL is pinged.
        YandexAdUtils.reportImpressionRevenue(this, impressionData)
    }
}
