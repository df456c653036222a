// Stand-in for the mediation SDK's part in the adapters example: creates each adapter, asks it for an ad and collects what its agent reports.
package com.velvovik.example

import android.content.Context
import app.integration.SignalsHolder
import com.velvovik.adapters.admob.AdMobAppOpenAgent
import com.velvovik.adapters.admob.AdManagerBannerAgent
import com.velvovik.adapters.admob.AdManagerInterstitialAgent
import com.velvovik.adapters.admob.AdMobNativeAgent
import com.velvovik.adapters.vungle.VungleRewardedAd
import com.velvovik.adapters.yandex.YandexBannerAd
import com.velvovik.adapters.yandex.YandexBidder
import com.velvovik.adapters.yandex.YandexNativeLoader
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdSize
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.bidding.ChargeNotice
import com.velvovik.sdk.nativead.AdNativeView

object AdaptersExample {
    /**
     * Runs every adapter once against the network stand-ins. [idle] lets posted main-thread work
     * run; the bidder's network step runs on the SDK's background thread and is awaited.
     */
    fun run(context: Context, idle: () -> Unit): List<String> {
        ServiceLocator.contextService.context = context.applicationContext
        val out = ArrayList<String>()
        fun <T : MediationAgent> watch(name: String, agent: T): T = agent.also { it.listener = { _, event -> out.add("$name: $event") } }

        watch("Yandex banner", YandexBannerAd("R-M-000000-1", null, null)).requestAd()
        watch("Yandex banner without unit", YandexBannerAd("", null, null)).requestAd()

        val nativeBanner = watch("Yandex native banner", YandexNativeLoader("R-M-000000-2"))
        nativeBanner.size = AdSize(0, 320, 250)
        nativeBanner.requestAd()
        idle()
        val nativeView = nativeBanner.getView() as? AdNativeView
        out.add("Yandex native ad: " + (nativeView?.headlineView?.text ?: "not shown"))

        val bidder = YandexBidder(1, MediationData("Yandex"), "R-M-000000-3", "placeholder-ssp")
        bidder.requestBid(BidRequest(context, AdSize(0, 320, 50)))
        val deadline = System.currentTimeMillis() + 5000
        while (bidder.events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        out.addAll(bidder.events.map { "Yandex bidder: $it" })
        if (bidder.bidResponse != null) {
            bidder.onBidNotice(ChargeNotice(bidder.bidResponse!!.price, true))
            watch("Yandex bidder's banner", bidder.createAgent()).requestAd()
        }

        val appOpen = watch("AdMob app-open", AdMobAppOpenAgent("ca-app-pub-0000000000000000/0000000001", MediationData("AdMob")))
        appOpen.loadAd(context, SignalsHolder(0, { loaded: Boolean -> out.add("AdMob app-open: " + if (loaded) "loaded" else "failed") }, "AppOpen"))
        watch("Ad Manager banner", AdManagerBannerAgent("/0000000/banner")).requestAd()
        watch("Ad Manager interstitial", AdManagerInterstitialAgent("/0000000/interstitial")).requestAd()
        watch("Ad Manager interstitial without unit", AdManagerInterstitialAgent("interstitial")).requestAd()
        watch("AdMob native", AdMobNativeAgent("ca-app-pub-0000000000000000/0000000002")).requestAd()
        idle()
        watch("Vungle rewarded", VungleRewardedAd("PLACEMENT_REWARDED", "bid-payload")).requestAd()
        return out
    }
}
