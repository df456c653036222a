/*
 * Runs one piece of deferred work chosen by an integer code, for ad SDK adapters, media periods,
 * providers, thread setup, callable tasks and MRAID views. run() casts the two untyped arguments
 * to the types that code expects and then reads or changes those objects, so each code must be
 * paired with arguments of matching types or a ClassCastException is thrown. The class keeps no
 * state beyond its three constructor values, so one instance can run repeatedly. Code 24 may queue
 * a second SwitchTask with code 25, and any code outside 0 through 28 falls to the branch that
 * shows an ad for an Activity.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Message
import android.os.Process
import android.os.StrictMode
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.p_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.v_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.velvovik.adapters.admob.AdMobNativeAd
import com.velvovik.adapters.admob.AdMobNativeListener
import com.velvovik.adapters.inmobi.InMobiLoader
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.ironsource.adapters.yandex.interstitial.b_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.mbridge.msdk.out.Campaign
import com.unity3d.services.store.core.api.Store
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import component.DeferredProvider
import component.LazyProviderSet
import concurrent.CompletionSource
import concurrent.ThreadSettings
import controller.FlowController
import extractor.SeekMap
import extractor.UnseekableSeekMap
import flow.Flow
import font.FontCallback
import listing.ItemSource
import listing.ItemTarget
import logging.ScriptLogger
import media.ProgressivePeriod
import messaging.MessageRelay
import provider.Provider
import tasks.CallableTask
import java.util.LinkedList
import java.util.concurrent.Callable

/**
 * Equals Long.MIN_VALUE + 1; code 5 compares a seek map's duration against it and also passes it
 * to UnseekableSeekMap.
 */
private const val TIME_UNSET = -9223372036854775807L

/**
 * Runs one of several deferred actions; [opcode] selects the action and
 * [first] and [second] are its two arguments.
 */
class SwitchTask(@JvmField val opcode: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Runnable {

    /**
     * Only some branches catch their own exceptions (6, 10, 19, 20, 24 and else), so failed casts
     * and errors from the other branches propagate to whatever runs this task.
     */
    override fun run() {

        when (opcode) {
            // Codes 0 and 1 pass a loader and its request configuration to static c members of two
            // different b_2 classes, told apart only by their packages.
            0 -> b_2.c(first as InterstitialAdLoader, second as AdRequestConfiguration)

            1 -> com.ironsource.adapters.yandex.rewardedvideo.b_2.c(
                first as RewardedAdLoader,
                second as AdRequestConfiguration
            )

            // The typeface reaches the callback on whichever thread runs this task.
            2 -> (first as FontCallback).onTypefaceLoaded(second as Typeface)

            3 -> LevelPlayNativeAd.e(
                first as LevelPlayNativeAd,
                second as IronSourceError
            )

            // The roles are swapped here: second is the target, and first is the source whose
            // state supplies the items.
            4 -> ItemTarget.setItems(
                second as ItemTarget,
                (first as ItemSource).state.items
            )

            5 -> {
                first as ProgressivePeriod
                second as SeekMap
                // With icyHeaders present, the given map is replaced by an unseekable one, but
                // durationUs below still comes from the given map.
                first.seekMap = if (first.icyHeaders == null) second else UnseekableSeekMap(TIME_UNSET)
                first.durationUs = second.durationUs
                // Example: lengthKnown false and durationUs equal to TIME_UNSET gives isLive true
                // and dataType 7; if lengthKnown is true, dataType is 1 whatever the duration.
                first.isLive = ((!first.lengthKnown) && second.durationUs == TIME_UNSET)
                first.dataType = if (first.isLive) 7 else 1
                // The listener receives the given map's isSeekable, even when an unseekable map
                // was installed above.
                first.listener.onSourceInfoRefreshed(first.durationUs, second.isSeekable, first.isLive)
                // Preparation finishes only on the first call; later calls only refresh the
                // duration, live flag and listener.
                if (!first.prepared) first.maybeFinishPrepare()
            }

            6 -> {
                second as Runnable
                first as p_2
                // finally makes first.a() run even when the runnable throws; that exception still
                // leaves run afterward.
                try {
                    second.run()
                } finally {
                    first.a()
                }
            }

            7 -> {
                second as Provider<*>
                first as DeferredProvider
                // A second call finds delegate no longer EMPTY and throws IllegalStateException
                // before anything is changed.
                check(first.delegate === DeferredProvider.EMPTY) { "provide() can be called only once." }
                // The handler is taken out and cleared, and the delegate set, under first's
                // monitor; the handler is called only after the lock is released.
                val previousHandler = synchronized(first) {
                    val temp = first.handler
                    first.handler = null
                    first.delegate = second
                    temp
                }
                // The pending handler, set before, is handed the new provider.
                previousHandler!!.handle(second)
            }

            8 -> run {
                second as Provider<*>
                first as LazyProviderSet
                synchronized(first) {
                    // Once values exists, the provider is resolved at once with get() while the
                    // lock is held; while values is null, the provider itself is queued in
                    // pending.
                    first.values?.add(second.get()) ?: first.pending.add(second)
                }
            }

            9 -> {
                first as ThreadSettings
                // Priority and the optional StrictMode policy apply to the current thread, and
                // nothing in this branch restores them after the runnable returns.
                Process.setThreadPriority(first.priority)
                if (first.threadPolicy != null) StrictMode.setThreadPolicy(first.threadPolicy)
                (second as Runnable).run()
            }

            10 -> {
                first as Callable<*>
                second as CallableTask
                // Any Exception from call() is routed to the completion source; an Error is not
                // caught, so neither setResult nor setException runs.
                try {
                    val value = first.call()
                    (second.completion as CompletionSource).setResult(value)
                } catch (error: Exception) {
                    (second.completion as CompletionSource).setException(error)
                }
            }

            // Codes 11 through 17 only cast both arguments and forward them to static members; for
            // code 11, first must be a boxed Int, so null throws.
            11 -> Store.a(first as Int, second as String)

            12 -> AppLovinFullscreenActivity.b(first as AppLovinFullscreenActivity, second as Long)

            13 -> com.applovin.impl.adview.a_2.o(
                first as com.applovin.impl.adview.a_2,
                second as AppLovinAd
            )

            14 -> com.applovin.impl.adview.a_2.a(
                first as com.applovin.impl.adview.a_2,
                second as MotionEvent
            )

            15 -> com.applovin.impl.adview.a_2.t(
                first as com.applovin.impl.adview.a_2,
                second as WebView
            )

            16 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                first as com.applovin.impl.sdk.nativeAd.b_2,
                second as AppLovinNativeAdImpl
            )

            17 -> AppLovinAdapterAdViewListener.a(
                first as AppLovinAdapterAdViewListener,
                second as AppLovinAd
            )

            18 -> run {
                first as NativeAd
                second as AdMobNativeListener
                // Paid events go to the same listener that receives the loaded ad.
                first.setOnPaidEventListener(second)
                // responseInfo may be null, in which case creativeIdentifier is set to null.
                val imp = first.responseInfo?.responseId
                second.agent.creativeIdentifier = imp
                val nativeAd = AdMobNativeAd()
                nativeAd.nativeAd = first
                nativeAd.title = first.headline
                nativeAd.body = first.body
                nativeAd.callToAction = first.callToAction
                nativeAd.icon = first.icon?.drawable
                nativeAd.iconUri = first.icon?.uri
                nativeAd.starRating = first.starRating
                nativeAd.advertiser = first.advertiser
                nativeAd.store = first.store
                nativeAd.price = first.price
                nativeAd.adLabel = "Ad"
                val videoController: MediaContent? = first.mediaContent
                // When media content exists, its aspect ratio and main image are used and the
                // images list is ignored.
                if (videoController != null) {
                    nativeAd.mediaAspectRatio = videoController.aspectRatio
                    nativeAd.hasVideo = videoController.hasVideoContent()
                    nativeAd.mainImage = videoController.mainImage
                } else {
                    val images: List<NativeAd.Image> = first.images
                    images.firstOrNull()?.let {
                        nativeAd.mainImage = it.drawable
                        nativeAd.mainImageUri = it.uri
                    }
                    nativeAd.mainImage?.let {
                        // Float division, e.g. a 1200 by 600 drawable gives 2.0; a zero intrinsic
                        // height yields Infinity or NaN rather than an exception.
                        nativeAd.mediaAspectRatio = it.intrinsicWidth.toFloat() / it.intrinsicHeight
                    }
                }
                // mediaHeight is 120 when the media reports video content and 0 otherwise.
                nativeAd.mediaHeight = if (nativeAd.hasVideo) 120 else 0
                // The agent receives the ad only after every field above is filled.
                second.agent.onNativeAdLoaded(nativeAd)
            }

            19 -> {
                second as Message
                // This cast is outside the try, so a relay whose target has another type throws
                // out of run.
                val bridge =
                    (first as MessageRelay).target as com.velvovik.adapters.exchange.rendering.mraid.handler.ExpandPropertiesResultHandler
                try {
                    // getString yields null when "value" is missing, and that null is passed on;
                    // any exception thrown while reading goes to the other overload of a.
                    val javaScriptUrl: String? = second.data.getString("value")
                    bridge.a(javaScriptUrl)
                } catch (js: Exception) {
                    bridge.a(js)
                }
            }

            20 -> {
                second as View
                first as com.velvovik.adapters.exchange.rendering.video.VastVideoTiming
                try {
                    val playerView =
                        (second as com.velvovik.adapters.exchange.rendering.video.k_2).videoPlayerView
                            ?: return
                    val currentPos =
                        (playerView as com.velvovik.adapters.exchange.rendering.video.VideoPlayerView).currentPosition
                    val duration = first.h
                    val videoDuration = first.c
                    // An h of -1 disables the cutoff; e.g. h 15000 and position 15200 logs and
                    // then calls o() and B.v() on the player.
                    if (duration != -1L && currentPos >= duration) {
                        ScriptLogger.log(
                            3,
                            com.velvovik.adapters.exchange.rendering.video.k_2::class.java.name,
                            "VAST duration reached, video interrupted. VAST duration:" +
                                    first.h + " ms, Video duration: " + videoDuration + " ms"
                        )
                        playerView.o()
                        playerView.B.v()
                    }
                    // a takes the position unless the position is 0 while a is already positive;
                    // e.g. a 5000 and position 0 sets a to c.
                    if (currentPos != 0L || first.a <= 0L) first.a = currentPos
                    else first.a = videoDuration
                } catch (e: Exception) {
                    // Exceptions here, including a failed cast of second to k_2, are passed to
                    // v_2.u together with a message prefix.
                    v_2.u(
                        e,
                        StringBuilder("Getting currentPosition from VideoCreativeView  failed: "),
                        "a"
                    )
                }
            }

            21 -> {
                var current: Rect
                val stateBridge =
                    first as com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface
                val context: Context? = stateBridge.b
                val state = stateBridge.i
                // Without a context, the screen rects b and c keep whatever values they already
                // held.
                if (context != null) {
                    val size: DisplayMetrics = context.resources.displayMetrics
                    val width = size.widthPixels
                    val height = size.heightPixels
                    current = state.b as Rect
                    current.set(0, 0, width, height)
                    // Each measured rect (b, d, f, h) is passed to state.a with its paired rect
                    // (c, e, g, i); the paired rects are the ones read later for the JavaScript
                    // calls.
                    state.a(
                        current,
                        state.c as Rect
                    )
                }
                // One array serves all three location lookups; each getLocationOnScreen overwrites
                // it before its values are read.
                val location = IntArray(2)
                // When f() returns null, d and e are not updated, and the maximum size below uses
                // e's earlier value.
                val next: View? = stateBridge.f()
                if (next != null) {
                    next.getLocationOnScreen(location)
                    val x = location[0]
                    val y = location[1]
                    current = state.d as Rect
                    current.set(x, y, x + next.width, y + next.height)
                    state.a(
                        current,
                        state.e as Rect
                    )
                }
                val container: View = stateBridge.c
                container.getLocationOnScreen(location)
                run {
                    val x = location[0]
                    val y = location[1]
                    current = state.f as Rect
                    current.set(x, y, x + container.width, y + container.height)
                    state.a(
                        current,
                        state.g as Rect
                    )
                }
                val host: View = stateBridge.h
                host.getLocationOnScreen(location)
                run {
                    val x = location[0]
                    val y = location[1]
                    current = state.h as Rect
                    current.set(x, y, x + host.width, y + host.height)
                    state.a(
                        current,
                        state.i as Rect
                    )
                }
                val max: Rect = state.e as Rect
                // j keeps max's size but sits at the origin; e.g. max at (0, 80) measuring 1080 by
                // 1800 gives (0, 0, 1080, 1800).
                state.j = Rect(0, 0, max.width(), max.height())
                val bridge = stateBridge.d
                val screen = state.c as Rect
                bridge.a("mraid.setScreenSize(" + screen.width() + ", " + screen.height() + ");")
                bridge.a("mraid.setMaxSize(" + max.width() + ", " + max.height() + ");")
                // The current position comes from the container rect pair (g), and the default
                // position from the host pair (i).
                val currentPosition = state.g as Rect
                bridge.a(
                    "mraid.setCurrentPosition(" + currentPosition.left + ", " + currentPosition.top + ", " +
                            currentPosition.width() + ", " + currentPosition.height() + ");"
                )
                val defaultPosition = state.i as Rect
                bridge.a(
                    "mraid.setDefaultPosition(" + defaultPosition.left + ", " + defaultPosition.top + ", " +
                            defaultPosition.width() + ", " + defaultPosition.height() + ");"
                )
                val frame = state.f as Rect
                // onSizeChange reads f, the container rect as measured, not its paired rect g.
                bridge.a("mraid.onSizeChange(" + frame.width() + ", " + frame.height() + ");")
                // A null second is allowed and simply skips the callback.
                val callback: Runnable? = second as Runnable?
                if (callback != null) {
                    callback.run()
                }
                val taskPool = stateBridge.j.d as LinkedList<*>
                // The head of the queue is removed; an empty queue makes removeFirst throw
                // NoSuchElementException.
                taskPool.removeFirst()
                val nextTask =
                    taskPool.peekFirst() as com.velvovik.adapters.exchange.rendering.views.webview.mraid.QueuedMraidRequest?
                ScriptLogger.log(
                    3,
                    "h",
                    "Request finished. Queue size: " + taskPool.size
                )
                if (nextTask != null) {
                    // The next queued request has e set to the size of its a, and its f is posted
                    // on its b.
                    nextTask.e = nextTask.a.size
                    nextTask.b.post(nextTask.f)
                }

            }

            // Fills the caller's Rect with c's global visible rect; the boolean result is
            // discarded.
            22 -> (first as com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface).c
                .getGlobalVisibleRect(second as Rect)

            23 -> (first as com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidJsInterface).d
                .f(second as String)

            24 -> {
                first as com.velvovik.adapters.inmobi.InMobiBidder
                second as Context
                // Any Throwable from load is caught here, Errors included.
                try {
                    (first.loader as InMobiLoader).load(second, first)
                } catch (cause: Throwable) {
                    // A failure during loading is reported through a new task with opcode 25,
                    // which passes the throwable's text to onLoadFailed.
                    com.velvovik.sdk.base.TaskDispatcher.execute(SwitchTask(25, first, cause))
                }
            }

            // When second is null, Kotlin's toString on it gives the text "null".
            25 -> (first as com.velvovik.adapters.inmobi.InMobiBidder).onLoadFailed(second.toString())

            26 -> {
                second as com.velvovik.adapters.mintegral.c_2
                val parent = com.velvovik.adapters.mintegral.b_2(
                    (first as List<Campaign>)[0],
                    second.v,
                    second
                )
                // v is cleared after being passed to the constructor, so running this task again
                // would pass null.
                second.v = null
                second.w = parent.d(second, second.size)
                // u is set to the new object only when d returns a non-null w.
                if (second.w != null) second.u = parent
            }

            27 -> (first as FlowController).process(second as Flow)

            28 -> {
                first as com.velvovik.internal.content.ContentErrorReport
                second as Throwable
                first.reporter.e(first.unit, second)
                // The error is reported before release runs, both with the same unit.
                first.release(first.unit)
            }

            else -> {
                // Reached by every code not listed above, including negative ones.
                first as com.velvovik.mediation.MediationAgent
                second as Activity
                try {
                    // A failure while showing is passed to onAdFailedToShow instead of leaving
                    // run.
                    first.showAd(second)
                } catch (cause: Throwable) {
                    first.onAdFailedToShow(cause)
                }
            }
        }
    }
}
