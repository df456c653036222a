/*
 * Routes callbacks from many listener, function and scorer interfaces to a single untyped target
 * object, picking the target's type by which method is called. Each method casts target to the
 * type it expects, so a DelegatingCallback only works for the interface methods that match the
 * object it was built with. The kind field only matters in apply, onWindowStateChanged and
 * onCommand, where it picks a branch; other methods ignore it. The longest path is
 * handleAdResponse. It checks a VAST response, builds a video creative model and an optional
 * companion creative, and passes both to a creative loader stored on the load controller. Neither
 * field can be reassigned, so the class holds no other state of its own.
 */
package adapter.callback

import adload.AdLoadController

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.h1_2

import callbacks.ResultCallback

import codec.CodecInfo
import codec.CodecScorer
import codec.CodecSupport

import com.applovin.impl.mediation.v_2
import com.applovin.impl.tl
import com.velvovik.adapters.exchange.rendering.video.VideoCreativeModel
import com.velvovik.adapters.exchange.rendering.video.vast.CompanionAds
import com.velvovik.adapters.exchange.rendering.video.vast.Tracking
import com.velvovik.internal.integration.IntegrationPageActivity
import com.ironsource.adapters.yandex.YandexAdapter
import com.yandex.mobile.ads.common.InitializationListener
import com.yandex.mobile.ads.impl.hl
import com.yandex.mobile.ads.impl.hl1

import defaults.DefaultCallbackTarget

import environment.Environment

import errors.ErrorCollector

import failure.FailureListener

import flac.StreamMetadata
import flac.TimestampConverter

import format.TrackFormat

import functions.ValueFunction

import insets.InsetsListener
import insets.InsetsSnapshot

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

import java.lang.ref.WeakReference

import logging.ScriptLogger

import mapping.MappedItem

import numbers.Rounding

import playback.PlaybackSession
import playback.ProgressTracker

import response.AdResponseProcessor

import util.Values

/**
 * One object serves several interfaces by holding the real receiver in target and a branch
 * selector in kind. Casts happen per call, so a wrong target type fails with ClassCastException
 * only when a method that needs another type is invoked.
 */
class DelegatingCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : TimestampConverter,
    FailureListener,
    CodecScorer,
    FunctionWithThrowable<Any?, Any?>,
    ResultCallback,
    ValueFunction,
    com.applovin.impl.sdk.c_2.b_2,
    com.velvovik.adapters.exchange.rendering.views.CreativeViewListener,
    InsetsListener,
    InitializationListener,
    hl1.b_2,
    hl.a_2
{

    // Kind 4 matches no explicit case in the three kind switches, so apply, onWindowStateChanged
    // and onCommand take their else branches for an instance built this way.
    constructor() : this(DefaultCallbackTarget.INSTANCE, 4)

    // The target is cast to a nullable type, so a null target is passed on to the static call
    // rather than failing the cast; a non-null target of another type throws.
    override fun a(position: Long, bytesDownloaded: Long, percentDownloaded: Long) {
        com.monetization.ads.exo.offline.e_2.a(
            target as com.monetization.ads.exo.offline.e_2?,
            position,
            bytesDownloaded,
            percentDownloaded
        )
    }

    // Kind 2 returns the input itself after a type check, so a MappedItem comes back unchanged and
    // null passes through. Kind 5 and every other kind forward to static helpers with the target
    // and input cast.
    override fun apply(input: Any?): Any? {
        return when (kind) {
            2 -> input as MappedItem?
            5 -> io.appmetrica.analytics.location.impl.u_2.a(
                target as io.appmetrica.analytics.location.impl.u_2?,
                input as LocationManager?
            )
            else -> com.applovin.impl.sdk.ad.b_2.V(
                target as com.applovin.impl.sdk.ad.e_2?,
                input as tl?
            )
        }
    }

    // Turns a microsecond position into a sample index by multiplying by sampleRate before
    // dividing by one million, then clamps it to the last sample. For example, 2,000,000 us at
    // 44100 Hz gives 88200; with 50000 total samples the result is 49999, and a negative position
    // becomes 0.
    override fun clampPosition(positionUs: Long): Long {
        val metadata = (target as StreamMetadata)
        return Values.constrain((positionUs * metadata.sampleRate) / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    // State 2 registers overlay views with the client, 1 finishes the view, 3 plays and 4 pauses
    // the client's ad; any other value is ignored.
    fun onStateChanged(state: Int) {
        val core = target as com.velvovik.adapters.exchange.api.rendering.VideoAdView
        if (state == 2) {
            val client = core.client
            // The array is sized for exactly the five entries filled below, and the whole array is
            // spread into addObstructions in that order.
            val obstructions = arrayOfNulls<ObstructionInfo>(5)
            val shownAd = core.findViewById<View>(com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.d)
            val openLink = core.findViewById<View>(com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.e)
            val setupTextCountDownTimer = core.findViewById<View>(2131363041)
            val buttonAction = core.findViewById<View>(2131363206)
            // The two link views are passed with 1 and no label, while the timer, action button
            // and navigation bar are passed with 2 and a text label.
            obstructions[0] = ObstructionInfo(shownAd, 1, null)
            obstructions[1] = ObstructionInfo(openLink, 1, null)
            obstructions[2] = ObstructionInfo(setupTextCountDownTimer, 2, "CountDownTimer")
            obstructions[3] = ObstructionInfo(buttonAction, 2, "Action button")
            // The navigation bar background lies outside core, so it is searched from the root of
            // shownAd's window. This needs shownAd to have been found in core.
            val bannerNavbar = shownAd.rootView.findViewById<View>(android.R.id.navigationBarBackground)
            obstructions[4] = ObstructionInfo(bannerNavbar, 2, "Bottom navigation bar")
            client.addObstructions(*obstructions)
        } else if (state == 1) {
            core.finish()
        } else if (state == 3) {
            // With no ad loaded on the client, play and pause requests are dropped quietly.
            val ad = core.client.ad
            if (ad != null) {
                ad.play()
            }
        } else if (state == 4) {
            val ad = core.client.ad
            if (ad != null) {
                ad.pause()
            }
        }
    }

    // Sizes the view from the screen width minus the left and right insets. At 600 dp or more, a
    // MATCH_PARENT view is narrowed to 500 dp. Below 600 dp, a fixed-width view is widened back to
    // MATCH_PARENT. The insets then become padding and are consumed.
    override fun onApplyInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
        val i = IntegrationPageActivity.j
        val activity = target as IntegrationPageActivity

        // 135 = system bars (7) | display cutout (128)
        val systemGestureInsetsCompat = insets.impl.getInsets(135)
        // The density from the view's own resources converts pixels to dp here and dp back to
        // pixels for the 500 dp width.
        val metrics = v.context.resources.displayMetrics
        @Suppress("DEPRECATION")
        val screenSize: Size = if (Build.VERSION.SDK_INT >= 30) {
            val rect = activity.windowManager.currentWindowMetrics.bounds
            Size(rect.width(), rect.height())
        } else {
            val rect = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(rect)
            Size(rect.widthPixels, rect.heightPixels)
        }

        // Example: a 1200 px screen with no side insets at density 2.0 gives widthPx 1200 and
        // widthDp 600, which reaches the 600 dp threshold.
        val widthPx = screenSize.width - systemGestureInsetsCompat.left - systemGestureInsetsCompat.right
        val widthDp = Rounding.roundToInt(widthPx / metrics.density)
        val lp = v.layoutParams

        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (widthDp >= 600) {
                // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0 this is
                // 1000 px, and at 2.625 it is 1313 px.
                lp.width = (metrics.density * 500.0f + 0.5f).toInt()
                v.layoutParams = lp
            }
        } else if (widthDp < 600) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            v.layoutParams = lp
        }
        // Padding with the inset values keeps content clear of the system bars and cutout even
        // though the view draws under them.
        v.setPadding(
            systemGestureInsetsCompat.left,
            systemGestureInsetsCompat.top,
            systemGestureInsetsCompat.right,
            systemGestureInsetsCompat.bottom,
        )
        // Returning CONSUMED keeps child views from applying the same insets again on top of this
        // padding.
        return InsetsSnapshot.CONSUMED
    }

    // The error is added to the collector's list before the listener is told, so the listener
    // already sees it in errors. The cast needs errors to be an ArrayList.
    override fun onError(e: Exception) {
        val view = target as ErrorCollector
        (view.errors as ArrayList<Any?>).add(e)
        view.listener.onError(e)
    }

    // Each early exit reports failure exactly once. A response exception goes straight to
    // onLoadFailed, and later problems go through builder.fail. A successful run ends in the
    // creative loader started on the controller.
    fun handleAdResponse(result: com.velvovik.adapters.exchange.rendering.models.internal.VastAdResponse) {
        val sdk = target as com.velvovik.adapters.exchange.rendering.sdk.SdkHolder

        // An exception carried in the response wins over everything else, and no builder is made
        // for it.
        val exception = result.b
        val callbackListener = sdk.c as AdLoadController
        if (exception != null) {
            callbackListener.onLoadFailed(exception)
            return
        }

        // From here on, validation failures are reported through the builder, which was given the
        // same controller listener.
        val builder = AdResponseProcessor(result.a, callbackListener)
        val config = sdk.f as com.velvovik.adapters.exchange.configuration.AdUnitConfiguration?
        if (config == null) {
            builder.fail("Successful ad response but has a null config to continue ")
            return
        }
        builder.config = config

        // Parsing
        val parseResults = result.c
        // Exactly two parsers are needed: index 0 becomes the primary parser (errors, trackers,
        // impressions, clicks) and index 1 the secondary one (media, title, size, companions).
        if (parseResults == null) {
            builder.fail("Parsers results are null.")
            return
        }

        if (parseResults.size != 2) {
            builder.fail("2 VAST result parsers are required")
            return
        }

        // Both parsers are stored on the builder before the null check, so the builder holds them
        // even when it then fails.
        val errorTracking = parseResults[0]
        builder.primaryParser = errorTracking
        val impressions = parseResults[1]
        builder.secondaryParser = impressions
        // Check for not null parsers
        if (errorTracking == null || impressions == null) {
            builder.fail("One of parsers is null.")
            return
        }

        // Any Exception thrown while reading the parsers or building the models, such as an empty
        // ad list hitting index 0, is caught below and ends in builder.fail.
        try {
            errorTracking.d(errorTracking)
            (builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .j(builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
            (builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .h(builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)

            // The safe-call chain gives a null errorUrl when the first ad, its c or its error
            // entry is missing. That null is still stored under AD_ERROR later.
            val errorUrl = (builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser).let { errorParser ->
                (((errorParser.e.c as ArrayList<*>)[0] as com.velvovik.adapters.exchange.rendering.video.vast.VastAd?)
                    ?.c?.e as com.velvovik.adapters.exchange.rendering.video.vast.VastError?)?.c
            }
            val adTagUrl = (builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .f(builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
            val mediaUrl = (builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .m(builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
            val adTitle = (builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .l(builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)

            // The media file comes from the first ad's g when present. Otherwise it is the first
            // non-null c among the entries of f, and null when neither gives a value.
            val aFile = (builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser).let { mediaParser ->
                val linearAd = ((mediaParser.e.c as ArrayList<*>)[0] as com.velvovik.adapters.exchange.rendering.video.vast.VastAd?)?.c
                (linearAd?.g as com.velvovik.adapters.exchange.rendering.video.vast.MediaFiles?)
                    ?: (linearAd?.f as com.velvovik.adapters.exchange.rendering.video.vast.MediaFiles?)
                        ?.let { fallback ->
                            (fallback.c as ArrayList<*>?)?.firstNotNullOfOrNull {
                                (it as com.velvovik.adapters.exchange.rendering.video.vast.MediaFile).c
                            }
                        }
            }

            // The trimmed media URL goes both to the builder and, below, to the video model's n
            // field.
            builder.setMediaUrl(com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.safeTrim(mediaUrl))

            // Setup video
            val environmentInfo = Environment.getInstance()
            val loadingMetrics = com.velvovik.adapters.exchange.rendering.loading.LoadMetrics()
            // The same environment and load metrics are shared with the companion model built
            // below.
            val videoAd = VideoCreativeModel(
                environmentInfo,
                loadingMetrics,
                builder.config as com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
            )
            // A new map replaces any earlier one so that it holds only the trackers filled in
            // below.
            videoAd.l = HashMap()
            videoAd.m = (builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .k(builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
            videoAd.n = com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.safeTrim(mediaUrl)
            videoAd.o = com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.safeTrim(adTitle)
            videoAd.q = aFile

            val iVASTVersion =
                (((builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                    .e.c as ArrayList<*>)[0] as com.velvovik.adapters.exchange.rendering.video.vast.VastAd).e

            // Setup video trackers
            videoAd.b = (builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .i()
            // b and c are later joined into the ad unit configuration's n as b, 'x', c; values 640
            // and 480 give "640x480".
            videoAd.c = (builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                .c()
            // Each event in f_2 gets the primary parser's trackers whose c equals the name at the
            // same ordinal in parser.VastTrackerEvents.a. That table must stay in step with the enum order, or
            // trackers are filed under the wrong event.
            for (event in com.velvovik.adapters.exchange.rendering.video.VideoAdEvent.values()) {
                // An event with no matching tracker gets an empty list, not a missing key, so
                // every VideoAdEvent has an entry after the loop.
                videoAd.l[event] =
                    (builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser).b
                        .filter {
                            (it as Tracking).c.equals(
                                com.velvovik.adapters.exchange.rendering.parser.VastTrackerEvents.a[event.ordinal]
                            )
                        }.mapTo(ArrayList()) { (it as Tracking).d }
            }
            // The impression, click and error entries are written after the loop, so they replace
            // whatever the loop stored for those three events.
            videoAd.l[com.velvovik.adapters.exchange.rendering.video.VideoAdEvent.AD_IMPRESSION] =
                ((builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser).d as ArrayList<*>)
                    .mapTo(ArrayList()) { (it as com.velvovik.adapters.exchange.rendering.video.vast.Impression).c }
            videoAd.l[com.velvovik.adapters.exchange.rendering.video.VideoAdEvent.AD_CLICK] =
                ((builder.primaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser).c as ArrayList<*>)
                    .mapTo(ArrayList()) { (it as com.velvovik.adapters.exchange.rendering.video.vast.ClickTracking).c }
            // The error list always holds a single element, which is null when no error URL was
            // found.
            videoAd.l[com.velvovik.adapters.exchange.rendering.video.VideoAdEvent.AD_ERROR] = arrayListOf(errorUrl)

            videoAd.p = adTagUrl

            // The video model goes first; a companion, when one is chosen, is appended second.
            val adList = arrayListOf<Any>()
            adList.add(videoAd)

            // Companion ad
            val companion = com.velvovik.adapters.exchange.rendering.models.CreativeModel(
                environmentInfo,
                loadingMetrics,
                builder.config as com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
            )
            companion.k = true
            // Companions are read from the secondary parser's first ad, and that ad must be
            // non-null here or the cast throws into the outer catch.
            val creatives =
                (((builder.secondaryParser as com.velvovik.adapters.exchange.rendering.parser.VastResponseParser)
                    .e.c as ArrayList<*>)[0] as com.velvovik.adapters.exchange.rendering.video.vast.VastAd)
                    .c.d

            // Pick the best companion creative
            var bestCreative: com.velvovik.adapters.exchange.rendering.video.vast.CompanionAd? = null
            if (creatives != null) {
                for (creative in creatives) {
                    val media = (creative as CompanionAds).d
                    // A creative with a null or empty media list takes no part in the selection.
                    // The best candidate starts as null, so the first comparison is made against
                    // null.
                    if (media != null && media.size != 0) {
                        // Every media entry of every creative is compared against the current
                        // best, and a candidate replaces it only when parser.VastResponseParser.a returns 1. An
                        // IllegalArgumentException from one entry is logged and skipped, so one
                        // bad entry does not stop the selection.
                        for (index in 0 until media.size) {
                            try {
                                val candidate = media[index] as com.velvovik.adapters.exchange.rendering.video.vast.CompanionAd
                                if (com.velvovik.adapters.exchange.rendering.parser.VastResponseParser.a(
                                        candidate,
                                        bestCreative
                                    ) == 1
                                ) {
                                    bestCreative = candidate
                                }
                            } catch (ex: IllegalArgumentException) {
                                ScriptLogger.error("b", ex.message)
                            }
                        }
                    }
                }
            }

            if (bestCreative != null) {
                // Type 1 uses g's value and type 2 uses f's value as the creative markup. Type 3
                // wraps e's value in a centered image linked to h's value. Any other result leaves
                // companion.d unset.
                val creativeType =
                    com.velvovik.adapters.exchange.rendering.parser.VastResponseParser.b(bestCreative)
                when (creativeType) {
                    1 -> companion.d = bestCreative.g.c

                    2 -> companion.d = bestCreative.f.c

                    3 -> companion.d = "<div id=\"ad\" align=\"center\">\n" +
                            "<a href=\"${bestCreative.h.c}\">\n<img src=\"${bestCreative.e.c as String?}\"></a>\n" +
                            "</div>"
                }

                val companionClick = bestCreative.h
                // The click-through URL is copied only when the companion has an h entry.
                if (companionClick != null) companion.j = companionClick.c

                // A single click tracker is stored as a one-element list under CLICK.
                if (bestCreative.i != null) {
                    val clicks = ArrayList<Any?>()
                    clicks.add(bestCreative.i.c)
                    companion.e[com.velvovik.adapters.exchange.rendering.models.TrackingEvent.CLICK] = clicks
                }

                // Setup Tracker.IMPRESSION
                var creativeView: Tracking? = null
                val trackingEvents = bestCreative.j
                if (trackingEvents != null) {
                    for (track in trackingEvents) {
                        // Only the first creativeView tracker is used as the companion impression
                        // URL, and it is kept only if helpers.RenderingUtils.isNetworkUrl accepts it.
                        if ((track as Tracking).c.equals("creativeView")) {
                            creativeView = track
                            break
                        }
                    }
                }
                if (creativeView != null) {
                    val impUrl = creativeView.d
                    if (com.velvovik.adapters.exchange.rendering.utils.helpers.RenderingUtils.isNetworkUrl(impUrl)) {
                        val impressionList = ArrayList<Any?>()
                        impressionList.add(impUrl)
                        companion.e[com.velvovik.adapters.exchange.rendering.models.TrackingEvent.IMPRESSION] =
                            impressionList
                    }
                }

                // The companion's b and c come from the chosen creative's c and d, truncated to
                // Int.
                companion.b = bestCreative.c.toInt()
                companion.c = bestCreative.d.toInt()
                // The companion gets its own new configuration with the interstitial format
                // instead of sharing the builder's configuration.
                companion.a = com.velvovik.adapters.exchange.configuration.AdUnitConfiguration()
                companion.a.addFormat(com.velvovik.adapters.exchange.api.data.AdFormat.INTERSTITIAL)
                companion.i = false
                adList.add(companion)
                // videoAd.k is set only on this path, so it is true exactly when a companion was
                // added to adList.
                videoAd.k = true
            }

            (builder.config as com.velvovik.adapters.exchange.configuration.AdUnitConfiguration).n =
                videoAd.b.toString() + 'x' + videoAd.c

            val controller = builder.controller as AdLoadController
            try {
                // The context comes from a weak reference and may be null if it was already
                // collected; it is passed to the loader as is.
                val context = (controller.contextRef as WeakReference<*>).get() as Context?
                val widgetHelper = controller.widgetHelper as h1_2?
                // Load ad resources
                val loader = com.velvovik.adapters.exchange.rendering.loading.CreativeLoader(
                    context,
                    adList,
                    null,
                    widgetHelper,
                    controller
                )
                System.currentTimeMillis()
                // The loader is stored on the controller before b() starts, so the controller
                // already holds it during loading.
                controller.creativeLoader = loader
                // A loader exception of type exceptions.AdException goes to onLoadFailed. Any other
                // exception falls through to the outer catch and becomes builder.fail.
                loader.b()
                return
            } catch (ex: com.velvovik.adapters.exchange.api.exceptions.AdException) {
                controller.onLoadFailed(ex)
                return
            }
        } catch (e: Exception) {
            // The message is logged and then reported through the builder, so the listener sees
            // the same text prefixed with "Video failed: ".
            ScriptLogger.error("g", "Video failed with: ${e.message}")
            builder.fail("Video failed: ${e.message}")
            return
        }
    }

    // Kind 16 updates a video player view, 18 an MRAID HTML creative, and every other kind a video
    // creative's impression tracking.
    fun onWindowStateChanged(state: com.velvovik.adapters.exchange.rendering.models.internal.WindowState) {
        when (kind) {
            16 -> {
                (target as com.velvovik.adapters.exchange.api.rendering.VideoPlayerView).let { core ->
                    val aState = state.b
                    // When the view becomes visible while core.state is 2, this branch sets state to 3,
                    // calls player.start() and returns without calling core.updateVisibility. In every other case the
                    // visibility is passed to core.updateVisibility.
                    if (aState) {
                        if (core.state == 2) {
                            val visibleMode =
                                core.state == 2
                            if (!visibleMode) {
                                ScriptLogger.log(3, "e", "play() can't play ${v_2.D(core.state)}")
                            } else {
                                core.state = 3
                                core.player.start()
                            }

                            ScriptLogger.log(3, "e", "handleVisibilityChange: auto show ${v_2.D(core.state)}")
                            return
                        }
                    }
                    core.updateVisibility(aState)
                }
            }
            // The impression is tracked only when both state.c and visibility are true. Focus and
            // exposure are updated on every call.
            18 -> {
                (target as com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative).let { core ->
                    val isVisible = state.b

                    // Fire impression event
                    if (state.c && isVisible) {
                        ScriptLogger.log(3, "i", "Impression fired")
                        core.c.a(com.velvovik.adapters.exchange.rendering.models.TrackingEvent.IMPRESSION)
                    }

                    (core.i as com.velvovik.adapters.exchange.rendering.views.webview.MraidCreativeView)
                        .onWindowFocusChanged(isVisible)

                    val webView = core.i as com.velvovik.adapters.exchange.rendering.views.webview.MraidCreativeView
                    // The exposure call is made only when the view has an MRAID interface.
                    if (webView.o != null && webView.o.getMRAIDInterface() != null) {
                        val mraidBridgeController = webView.o.getMRAIDInterface().d
                        val value = state.a?.toString()
                        // The last sent value is kept in g, so a repeated value sends nothing. Two
                        // calls with the same value give one onExposureChange, and a null value
                        // after a null stored value gives none.
                        if (!TextUtils.equals(value, mraidBridgeController.d.g as String?)) {
                            // The value is put in quotes inside the JavaScript call; a null value
                            // is formatted as the text null.
                            mraidBridgeController.e(String.format("mraid.onExposureChange('%1\$s');", value))
                            mraidBridgeController.d.g = value
                        }
                    }
                }
            }
            else -> {
                (target as com.velvovik.adapters.exchange.rendering.video.VideoCreative).let { core ->
                    if (state.b && state.c) {
                        // The impression event is tracked before j's c() runs, and j is then set
                        // to null.
                        core.k.b(com.velvovik.adapters.exchange.rendering.video.VideoAdEvent.AD_IMPRESSION)
                        core.j.c()
                        core.j = null
                    }
                }
            }
        }
    }

    // Kind 15 closes the browser only for the exact close command string; any other command,
    // including null, is ignored there. Other kinds pass every command to the base ad view.
    fun onCommand(command: String?) {
        when (kind) {
            15 -> (target as com.velvovik.adapters.exchange.api.rendering.InAppBrowser).let { core ->
                if ("com.velvovik.adapters.dsp.rendering.browser.close" == command) {
                    core.close()
                }
            }
            else -> {
                (target as com.velvovik.adapters.exchange.rendering.views.base.BaseAdView).a(command)
            }
        }
    }

    // The percentage is currentDuration * 100 / totalDuration, so 30000 of 120000 gives 25.0. A
    // total of -1 or 0 gives -1 instead of dividing by zero. Nothing happens when the session has
    // no progress listener.
    fun updatePlaybackProgress(totalDuration: Long, currentDuration: Long) {
        val playbackListener = (target as PlaybackSession).progressListener
        if (playbackListener != null) {
            val progress: Float
            if (totalDuration != -1L && totalDuration != 0L) {
                progress = currentDuration * 100.toFloat() / totalDuration
            } else {
                progress = -1f
            }
            (playbackListener as ProgressTracker).let { listener ->
                listener.progress.current = currentDuration
                listener.progress.percent = progress
                // Message 10 is sent only when the total changes. The 64-bit total is split into
                // high and low 32-bit halves as arg1 and arg2. For example, 5,000,000,000 becomes
                // arg1 1 and arg2 705,032,704.
                if (totalDuration != listener.total) {
                    // The new total is stored even when no handler is set, so a later call with
                    // the same total sends no message.
                    listener.total = totalDuration
                    listener.handler?.obtainMessage(
                        10,
                        (totalDuration shr 32).toInt(),
                        totalDuration.toInt(),
                        listener
                    )?.sendToTarget()
                }
            }

        }
    }

    // The cast to a nullable type lets a null target reach the static b call rather than failing
    // the cast.
    override fun onInitializationCompleted() {
        YandexAdapter.b(target as YandexAdapter?)
    }

    // A forwarder like the others, passing the parameters to the static d call with the target
    // cast.
    override fun a(parameters: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2?, parameters)
    }

    // Passes the track type and group index on to the static a call along with the cast target.
    override fun a(trackType: hl1, groupIndex: Int) {
        com.monetization.ads.exo.offline.c_2.a(
            target as com.monetization.ads.exo.offline.c_2?,
            trackType,
            groupIndex
        )
    }

    // Returns 1 when the codec's MIME type equals the track's sample MIME type or its alternative
    // MIME type and the codec supports the format (second argument false). Otherwise it returns 0,
    // so a matching MIME type alone is not enough.
    override fun matches(entry: Any?): Int {
        val matching = (entry as CodecInfo)
        if (matching.mimeType.equals((target as TrackFormat).sampleMimeType) || matching.mimeType.equals(
                CodecSupport.alternativeMimeType(
                    target
                )
            )
        ) {
            if (matching.supportsFormat(target, false)) {
                return 1
            }
        }
        return 0
    }
}
