/*
 * Runs one deferred call chosen by an integer kind, casting the three untyped slots to the types
 * that kind expects. A few kinds carry their own logic: loading the emoji font on a given
 * executor, turning InMobi and Mintegral bid responses into success or failure, building a Yandex
 * bid request as JSON, assembling a Yandex native ad and checking its media height, and starting
 * an app-open ad load. All other kinds only forward the slots to one static call each. The kind
 * and the slot contents must agree, because each branch casts without checking first.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.callbacks.Action
import app.callbacks.ResultListener
import app.emoji.FontEmojiLoader
import app.emoji.LoaderCallback
import app.errors.ErrorParser
import app.loader.LoaderCallback as InitCallback
import app.logging.Logger
import app.math.Rounding
import app.scripts.ScriptLogger
import app.text.NumberParsing

import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.E0_2
import com.inmobi.media.Lb
import com.inmobi.media.N7_2
import com.inmobi.media.Qb
import com.inmobi.media.T7_2
import com.inmobi.media.V1
import com.inmobi.media.b2_2
import com.inmobi.media.ea
import com.inmobi.media.h6_2
import com.inmobi.media.hd
import com.inmobi.media.rc
import com.inmobi.media.uc
import com.inmobi.media.w5_2
import com.inmobi.media.ya
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.a5_2
import com.ironsource.an
import com.ironsource.cl
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mj
import com.ironsource.n4_2
import com.ironsource.pj
import com.ironsource.qg
import com.ironsource.ql
import com.ironsource.t6_2
import com.ironsource.u5_2
import com.ironsource.z6_2
import com.ironsource.zk
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import com.yandex.mobile.ads.nativeads.NativeAd

import java.util.concurrent.ThreadPoolExecutor

import org.json.JSONObject

/** Runs one of several deferred calls, chosen by [kind], on the given target and arguments. */
class TaskRunnable(val kind: Int,
                       val target: Any?,
                       val firstArg: Any?,
                       val secondArg: Any?) : Runnable {
    /**
     * A slot of the wrong type makes its cast throw inside run. The else branch also catches any
     * kind above 28 and any negative kind.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The target holds the entry, firstArg the handler and secondArg the callback. The
                // entry's payload must be a TaskPayload.
                val param = target as TaskEntry
                (firstArg as TaskHandler).handle(param.code, param.payload as TaskPayload, secondArg as TaskCallback)
            }
            1 -> {
                val delegate = target as app.delegates.TaggedDelegate
                val callback = firstArg as InitCallback
                val executor = secondArg as ThreadPoolExecutor
                // Any failure, including a missing font provider, goes to the callback. The
                // executor is then shut down, so it takes no new tasks.
                try {
                    val emoji = ScriptLogger.findFontProvider(delegate.target as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val operation = emoji.b as FontEmojiLoader
                    // The executor is written under the loader's own lock before the load starts.
                    // That orders the write with any code that synchronizes on the same lock.
                    synchronized(operation.lock) { operation.executor = executor }
                    // The load gets the caller's callback wrapped together with the same executor.
                    emoji.b.load(LoaderCallback(callback, executor))
                } catch (throwable: Throwable) {
                    callback.fail(throwable)
                    executor.shutdown()
                }
            }
            2 -> com.applovin.impl.adview.a_2.n(target as com.applovin.impl.adview.a_2, firstArg as String, secondArg as String)
            3 -> com.applovin.impl.sdk.network.b_2.f(target as com.applovin.impl.sdk.network.b_2,
                    firstArg as com.applovin.impl.sdk.network.d_2, secondArg as AppLovinPostbackListener)
            4 -> {
                val adapter = target as com.velvovik.adapters.inmobi.InMobiBidder
                val infoListener = secondArg as InMobiAdRequestStatus
                val metaInfo = firstArg as AdMetaInfo?
                if (metaInfo != null) {
                    adapter.sourceName = metaInfo.getBidInfo().optString("adSourceName", "InMobi")
                    adapter.bid = com.velvovik.mediation.bidding.NetworkBid(metaInfo.getBid())
                    adapter.onRequestSuccess()
                } else {
                    val status = infoListener.getMessage()
                    // On failure the status message becomes the error text, or an empty string
                    // when it is null. The code is mapped from the status, and -1 is passed as the
                    // third argument.
                    adapter.onRequestFailed(status ?: "", com.velvovik.adapters.inmobi.InMobiErrors.errorCode(infoListener), -1)
                }
            }
            5 -> {
                val adapter = target as com.velvovik.adapters.mintegral.d_2
                val bidResponse = firstArg as BidResponsed?
                if (bidResponse == null) {
                    val error = ErrorParser.parse(secondArg as String)
                    adapter.onRequestFailed(error.second as String, (error.first as Number).toInt(), -1)
                } else {
                    // The price string must parse as a Double, for example "1.25" gives 1.25. If
                    // it does not, a loss notice is sent and the reason quotes the raw price.
                    val bidPrice = NumberParsing.toDoubleOrNull(bidResponse.getPrice())
                    val reason: String
                    if (bidPrice == null) {
                        bidResponse.sendLossNotice(adapter.x, BidLossCode.bidPriceNotHighest())
                        reason = "Price is empty or not Double: " + bidResponse.getPrice()
                    } else {
                        val bidMarkup = bidResponse.getBidToken()
                        // Success needs both a parsed price and a non-null bid token. The token is
                        // set on u, the bid (id, currency, price, token) is stored in q, and the
                        // response is kept in w.
                        if (bidMarkup != null) {
                            adapter.u.setBidToken(bidMarkup)
                            adapter.q = com.velvovik.mediation.bidding.NetworkBid(bidResponse.getBidId(), bidResponse.getCur(),
                                    bidPrice, bidMarkup, 3)
                            adapter.w = bidResponse
                            adapter.onRequestSuccess()
                            // Returning here skips the shared failure call below.
                            return
                        }
                        bidResponse.sendLossNotice(adapter.x, BidLossCode.bidPriceNotHighest())
                        reason = "AdMarkup is empty with price: $bidPrice"
                    }
                    // Both failure paths reach this call only after a loss notice has been sent.
                    adapter.n(reason)
                }
            }
            6 -> {
                val adapter = target as com.velvovik.adapters.yandex.YandexBidder
                val bidData = firstArg as com.velvovik.internal.bidding.BidRequest
                val adMarkup = secondArg as String
                // The same request writer passes through every step below, so the order of these
                // calls fixes the layout of the JSON.
                val request = bidData.d()
                bidData.e(adapter.placementId, null, null, request)
                // The ad format maps to an ad_type string, for example 2 gives "interstitial". Any
                // format not listed writes an empty string.
                request.key("ext").`object`().key("ad_type").value(when (adapter.adFormat) {
                    1 -> "banner"
                    2 -> "interstitial"
                    4 -> "rewarded"
                    8 -> "native"
                    64 -> "appopenad"
                    else -> ""
                }).endObject()
                // instl is 1 for interstitial and rewarded formats, and rwdd is 1 only for
                // rewarded, so format 4 writes both as 1.
                val isFullscreen = adapter.adFormat == 2 || adapter.adFormat == 4
                request.key("instl").value(if (isFullscreen) 1L else 0L)
                request.key("rwdd").value(if (adapter.adFormat == 4) 1L else 0L)
                // Width and height are written only when bidData.adSize is set. The banner object is
                // still emitted, empty, without it.
                if (adapter.adFormat == 1) {
                    val banner = request.key("banner").`object`()
                    bidData.adSize?.let {
                        banner.key("w").value(it.width)
                        banner.key("h").value(it.height)
                    }
                    banner.endObject()
                }
                // These closings must match the nesting that the earlier calls left open, or the
                // JSON comes out unbalanced.
                request.endObject().endArray()
                bidData.c("", "", request)
                request.endObject()
                bidData.f(request)
                // The ad markup becomes the signal of the single segment inside the single data
                // entry.
                request.key("data").array().`object`()
                        .key("segment").array().`object`()
                        .key("signal").value(adMarkup)
                        .endObject().endArray().endObject().endArray()
                        .endObject()
                val json = request.endObject()
                // Only sending is guarded here. Its errors are reported as a failed request with
                // code 0 instead of escaping run.
                try {
                    val url: String = "https://mobile.yandexadexchange.net/openbidding?ssp-id=${adapter.endpoint}"
                    adapter.sendBidRequest(url, json.toString())
                } catch (thr: Throwable) {
                    adapter.onRequestFailed(thr.toString(), 0, -1)
                }
            }
            7 -> {
                val admob = target as NativeAd
                val context = firstArg as Context
                val loader = secondArg as com.velvovik.adapters.yandex.YandexNativeLoader
                // The native ad's assets are copied into a fresh ad object that keeps a reference
                // to the source ad.
                val ad = com.velvovik.adapters.yandex.YandexNativeAd()
                ad.nativeAd = admob
                val assets = admob.getAdAssets()
                ad.title = assets.getTitle()
                ad.advertiser = assets.getSponsored()
                ad.store = assets.getDomain()
                ad.adLabel = assets.getAge()
                ad.callToAction = assets.getCallToAction()
                ad.price = assets.getPrice()
                // The warning text takes the body's place whenever it is present.
                ad.body = assets.getWarning() ?: assets.getBody()
                // Icon and main image become drawables only when the asset exists, built with the
                // context's resources.
                assets.getIcon()?.apply {
                    ad.icon = BitmapDrawable(context.getResources(), getBitmap())
                }
                assets.getImage()?.apply {
                    ad.mainImage = BitmapDrawable(context.getResources(), getBitmap())
                }
                val media = assets.getMedia()
                if (media != null) {
                    ad.hasVideo = true
                    ad.mediaAspectRatio = media.getAspectRatio()
                    // The height is derived for a width of 300, for example an aspect ratio of 1.5
                    // gives 200.
                    ad.mediaHeight = Rounding.roundToInt(300f / ad.mediaAspectRatio)
                } else {
                    // With no media the height is 0, so the size check below always passes. The
                    // ratio comes from the image instead, e.g. 600x300 gives 2.0. With no image
                    // either, ad.mediaAspectRatio keeps its previous value.
                    ad.mediaHeight = 0
                    ad.hasVideo = false
                    ad.mainImage?.let {
                        ad.mediaAspectRatio = it.getIntrinsicWidth().toFloat() / it.getIntrinsicHeight()
                    }
                }
                ad.starRating = assets.getRating()?.toDouble()
                ad.reviewCount = assets.getReviewCount()

                // The ad fails when its media height is greater than the loader's height, for
                // example 200 against a size 150 high. Otherwise its view is created at the
                // loader's size and set on the loader.
                if (ad.mediaHeight > loader.size.height) {
                    loader.onAdFailedToLoad("An ad has been loaded that does not meet the requirements for display", 0, 10000)
                } else {
                    loader.setView(ad.createView(loader, loader.size))
                    loader.getView()
                }
            }
            8 -> {
                val manager = target as com.velvovik.internal.impl.AppOpenAdManager
                val activity = secondArg as Context
                // The begin-load line is logged only when debug logs are on.
                if (com.velvovik.internal.services.ServiceLocator.debugLogs) {
                    Logger.log(3, "AppOpenAd", ": Begin load adapter ad")
                }
                // The holder is read before loading and cleared right after, so the manager keeps
                // no reference to it once loadAd has it.
                val callback = manager.loaderHolder
                (firstArg as com.velvovik.adapters.admob.AdMobAppOpenAgent).loadAd(activity, callback)
                manager.loaderHolder = null
            }
            // From here on, each kind only casts the slots and forwards them to one static call.
            // The slot order differs per call, for example kind 10 takes a String target and a map
            // in firstArg.
            9 -> E0_2.a(target as E0_2, firstArg as Action, secondArg as ResultListener)
            10 -> Lb.c(target as String, firstArg as Map<*, *>, secondArg as Qb)
            11 -> N7_2.a(target as N7_2, firstArg as T7_2, secondArg as ViewGroup)
            12 -> b2_2.a(target as V1, firstArg as b2_2, secondArg as Handler)
            13 -> ea.a(target as ea, firstArg as h6_2, secondArg as JSONObject)
            14 -> hd.a(target as AdConfig.WebAssetCacheConfig, firstArg as hd, secondArg as Context)
            15 -> rc.a(target as E0_2, firstArg as rc, secondArg as InMobiAdRequestStatus)
            // Kind 16 expects an Error, not an Exception, in secondArg.
            16 -> uc.b(target as InMobiUnifiedIdInterface, firstArg as JSONObject, secondArg as Error)
            17 -> w5_2.a(target as w5_2, firstArg as ya, secondArg as Context)
            18 -> a5_2.b(target as a5_2, firstArg as ImpressionDataListener, secondArg as ImpressionData)
            19 -> an.P(target as an, firstArg as AdapterNativeAdData, secondArg as AdapterNativeAdViewBinder)
            20 -> cl.y(target as cl, firstArg as Activity, secondArg as String)
            21 -> n4_2.c.b(target as n4_2, firstArg as String, secondArg as n4_2.d_2)
            // Kinds 22 and 23 take the Context in different slots: firstArg for 22, target for 23.
            22 -> pj.d(target as InitRequest, firstArg as Context, secondArg as InitListener)
            23 -> ql.d(target as Context, firstArg as LevelPlayInitRequest, secondArg as LevelPlayInitListener)
            24 -> t6_2.a.h(target as t6_2, firstArg as View, secondArg as View)
            25 -> u5_2.J(target as u5_2, firstArg as View, secondArg as FrameLayout.LayoutParams)
            26 -> z6_2.b(target as z6_2, firstArg as mj, secondArg as qg)
            27 -> zk.p(target as zk, firstArg as LevelPlayAdInfo, secondArg as LevelPlayAdError)
            // Kind 28 expects an Exception in secondArg. Any kind without its own branch falls
            // through to the banner call below and is cast to its types.
            28 -> com.monetization.ads.exo.drm.f_2.a_2.c(target as com.monetization.ads.exo.drm.f_2.a_2,
                    firstArg as com.monetization.ads.exo.drm.f_2, secondArg as Exception)
            else -> com.monetization.ads.mediation.banner.d_2.b(target as com.monetization.ads.mediation.banner.d_2,
                    firstArg as View, secondArg as com.monetization.ads.mediation.banner.d_2.a_2)
        }
    }
}
