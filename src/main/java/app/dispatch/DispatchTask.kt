/*
 * Runs one of many small deferred jobs through a single Runnable type. The constructor pairs a
 * target object with an integer kind, and run() casts the target to the type that kind expects and
 * performs that job. Most kinds forward the target to a method on its own class. A few carry their
 * own logic: loading emoji font metadata for a callback, recreating an activity with a reflective
 * relaunch below API 28, counting down a task, settling a side sheet, and measuring how much of a
 * view is exposed on screen. The exposure job reposts a stored task every 200 ms through a stored
 * handler until it is told to stop.
 */
package app.dispatch

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import compat.ActivityCallbacks
import compat.ActivityRecreator
import deferred.DeferredAction
import emoji.MetadataRepo
import emojifont.FontMetadataLoader
import enums.Ordinals
import layout.ReleasableLayout
import metadata.MetadataReader
import ordering.MultiComparator
import sheet.SettleRunnable
import tasks.CountdownTask
import tracking.ExposureListener
import typeface.TypefaceFactory
import util.Helpers
import visibility.VisibilityTracker
import java.lang.ref.WeakReference
import java.util.Collections
import sg.bigo.ads.api.NativeAd

/**
 * The kind must match the runtime type of target, because each branch casts it unchecked; a
 * mismatch throws ClassCastException when run() executes. Any kind without its own branch,
 * negatives included, falls to the final branch.
 */
class DispatchTask(val target: Any, val kind: Int) : Runnable {
    /**
     * Fetches a font, builds a typeface and parsed metadata from it, and hands the result to the
     * loader's callback. Every failure after the first check lands in the catch and goes to
     * onFailed instead, including the thrown non-OK result. loader.finish() runs on both the
     * success and the failure path, but not on the early return.
     */
    private fun loadMetadata() {
        val loader = target as FontMetadataLoader
        // With no callback set there is nothing to deliver to, so the method returns before
        // fetching anything.
        synchronized(loader.lock) {
            if (loader.callback == null) return
        }
        try {
            val result = loader.fetchFonts()
            // Any result code other than 0 is a failure; code 1, for example, becomes "fetchFonts
            // result is not OK. (1)", which is caught below and passed to onFailed.
            if (result.resultCode != 0) {
                if (result.resultCode == 2) {
                    synchronized(loader.lock) {
                    }
                }
                throw RuntimeException("fetchFonts result is not OK. (${result.resultCode})")
            }

            val metadata: MetadataRepo
            try {
                // The trace sections nest, so each beginSection is paired with an endSection in a
                // finally; the inner section closes before the outer one, even when creation
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val fonts = arrayOf(result)
                val typeface = TypefaceFactory.impl.createFromFontInfo(loader.context, fonts, 0)
                val buffer = Helpers.mapFile(loader.context, result.uri)
                // Both the typeface and the mapped buffer are needed to build the MetadataRepo, so
                // either being null aborts with an exception that the outer catch reports.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                metadata = try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MetadataRepo(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock, and the safe call skips delivery if it is
            // null by then.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadata)
            }
            loader.finish()
        } catch (throwable: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(throwable)
            }
            loader.finish()
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as LayoutView).requestLayout()
            1 -> com.chartboost.sdk.impl.c_2.a(target as com.chartboost.sdk.impl.c_2)
            2 -> com.chartboost.sdk.impl.sb.a(target as com.chartboost.sdk.impl.sb)
            3 -> {
                // A finishing activity is left alone.
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate() is used; older versions first try the
                    // reflective relaunch and fall back to recreate() at the end.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the reflective path also needs requestRelaunchMethod;
                        // other versions below 28 only need one of the two performStop methods.
                        val useTransferIntent = sdk == Build.VERSION_CODES.O
                                || sdk == Build.VERSION_CODES.O_MR1

                        val reflect = ActivityRecreator.requestRelaunchMethod
                        // Relaunch through the activity thread when the reflective hooks exist,
                        // otherwise fall back to a plain recreate below
                        if ((!useTransferIntent || reflect != null) &&
                                (ActivityRecreator.performStopMethod2 != null || ActivityRecreator.performStopMethod3 != null)
                        ) {
                            // Returning from this labeled block, for example on a missing token or
                            // activity thread, drops through to the plain recreate() below. The
                            // bare return after the second post instead leaves run() entirely,
                            // because run is inline.
                            run relaunch@{
                                try {
                                    val token = ActivityRecreator.tokenField[activity] ?: return@relaunch
                                    val activityThread = ActivityRecreator.mainThreadField[activity] ?: return@relaunch

                                    val application = activity.application
                                    // The same callbacks instance is registered on the application
                                    // here and handed to both posted TaskRunnables: first with the
                                    // token, then with the application.
                                    val callbacks = ActivityCallbacks(activity)

                                    application.registerActivityLifecycleCallbacks(callbacks)

                                    val handler = ActivityRecreator.mainHandler
                                    try {
                                        handler.post(
                                            TaskRunnable(
                                                1,
                                                callbacks, token
                                            )
                                        )
                                        val transfer =
                                            sdk == Build.VERSION_CODES.O ||
                                                    sdk == Build.VERSION_CODES.O_MR1
                                        var success = false
                                        try {
                                            // On API 26 and 27 the activity thread's relaunch
                                            // method is invoked by reflection with the token and
                                            // fixed arguments; other versions call recreate()
                                            // directly. success becomes true only if this call
                                            // does not throw.
                                            if (transfer) {
                                                reflect!!.invoke(
                                                    activityThread,
                                                    token,
                                                    null,
                                                    null
                                                    , 0
                                                    , false
                                                    , null
                                                    , null
                                                    , false
                                                    , false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                            success = true
                                        } catch (th: Throwable) {
                                            // ignore
                                        }
                                        // post is false only when posting throws.
                                        val post = try {
                                            handler.post(
                                                TaskRunnable(
                                                    2,
                                                    application, callbacks
                                                )
                                            )
                                            true
                                        } catch (th: Throwable) {
                                            false
                                        }
                                        // Both the relaunch and the second post must succeed to
                                        // stop here; every other outcome ends at the recreate()
                                        // after this block.
                                        if (success && post) return
                                    } catch (th2: Throwable) {
                                        // ignore
                                    }
                                } catch (e: Throwable) {
                                    // ignore
                                }
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            4 -> com.ironsource.adapters.yandex.banner.b_2.c(target as com.ironsource.adapters.yandex.banner.b_2)
            5 -> com.ironsource.adapters.yandex.interstitial.b_2.b(target as com.ironsource.adapters.yandex.interstitial.b_2)
            6 -> com.ironsource.adapters.yandex.rewardedvideo.b_2.b(target as com.ironsource.adapters.yandex.rewardedvideo.b_2)
            7 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            8 -> {
                // While the task is not closed, each run decrements remaining. Reaching exactly 0
                // completes the task, and going below 0 stores an IllegalStateException in failure
                // without completing. For example, remaining 1 goes to 0 and completes; a further
                // run takes it to −1 and records the failure.
                val latch = target as CountdownTask
                synchronized(latch.lock) {
                    if (!latch.closed) {
                        latch.remaining--
                        if (latch.remaining <= 0) {
                            if (latch.remaining < 0) {
                                val re = IllegalStateException()
                                // The nested lock on the same object is re-entrant, so it does not
                                // block.
                                synchronized(latch.lock) {
                                    latch.failure = re
                                }
                            } else {
                                latch.complete()
                            }
                        }
                    }
                }
            }
            9 -> {
                val task = target as SettleRunnable
                task.posted = false
                val sideSheetBehavior = task.behavior
                val viewDragHelper = sideSheetBehavior.i_3
                // While the drag helper still reports settling, settle is called again with the
                // same target state. Once it stops, a(targetState) is called only when h equals 2;
                // otherwise nothing more happens.
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    task.settle(task.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.a(task.targetState)
                }
            }
            10 -> {
                val layout = target as ReleasableLayout
                // Each child is passed to releaseViewVisitor before the layout removes all its
                // views; a null child within the count is reported as IndexOutOfBoundsException.
                var index = 0
                while (index < layout.childCount) {
                    val child = layout.getChildAt(index++) ?: throw IndexOutOfBoundsException()
                    Helpers.releaseView(layout.releaseViewVisitor, child)
                }
                layout.removeAllViews()
            }
            11 -> {
                val task = target as VisibilityTracker
                // This branch only clears the scheduled flag; no tracking work happens here.
                task.scheduled = false
            }
            12 -> {
                val task = target as DeferredAction
                // The state is applied only when an apply was pending, and pending is cleared
                // either way, so a second run without a new request does nothing.
                if (task.pending) task.apply(task.state, true)
                task.pending = false
            }
            13 -> (target as androidx.activity.m_2).invalidateMenu()
            14 -> {
                val task = target as androidx.activity.l_2
                // c runs at most once: it is set to null after running, so a later run skips it.
                if (task.c != null) {
                    task.c!!.run()
                    task.c = null
                }
            }
            15 -> androidx.activity.n_2.a(target as androidx.activity.n_2)
            16 -> {
                val task = target as androidx.lifecycle.K_2
                // When c is 0, d is set and ON_PAUSE is sent. Then, when b is 0 and d is set,
                // ON_STOP is sent and f is set. If c and b are both 0, both events fire in one
                // run, pause before stop.
                if (task.c == 0) {
                    task.d = true
                    task.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (task.b == 0 && task.d) {
                    task.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    task.f = true
                }
            }
            17 -> loadMetadata()
            18 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            19 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            20 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            21 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            22 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            23 -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2)
            24 -> MaxNativeAdView.c(target as MaxNativeAdView)
            25 -> MaxAdPlacer.c(target as MaxAdPlacer)
            26 -> {
                val adapter = target as com.velvovik.adapters.bigo.e_2
                val nativeAd = adapter.t
                // Only a NativeAd held in t is converted; anything else leaves u and v unchanged.
                if (nativeAd is NativeAd) {
                    val native = com.velvovik.adapters.bigo.f_2().apply {
                        q = nativeAd
                        a = nativeAd.title
                        b = nativeAd.description
                        c = nativeAd.callToAction
                        // i_3 takes the warning if it is non-empty, otherwise the advertiser if
                        // that is non-empty, otherwise null; an empty warning with an empty
                        // advertiser gives null.
                        i_3 = if (nativeAd.warning.isEmpty()) { // getAdvertiser
                            nativeAd.advertiser.takeIf { it.isNotEmpty() }
                        } else { // getWarning
                            nativeAd.warning
                        }
                        // l is true only for the VIDEO creative type, and d gets a transparent
                        // drawable only when the ad reports an icon.
                        l = nativeAd.creativeType == NativeAd.CreativeType.VIDEO
                        if (nativeAd.hasIcon()) {
                            d = ColorDrawable(Color.TRANSPARENT)
                        }
                        p = 0
                    }
                    // v is assigned only when d returned a non-null value for u; a null result
                    // leaves v as it was.
                    adapter.u = native.d(adapter, adapter.size)
                    if (adapter.u != null) adapter.v = native
                }
            }
            27 -> {
                val task = target as com.velvovik.adapters.exchange.rendering.loading.CreativeFactory
                // Unless g is already 3, g becomes 4 and d.b receives a timeout AdException; when
                // g is 3 the run does nothing.
                if (task.g != 3) {
                    task.g = 4
                    task.d.b(
                        com.velvovik.adapters.exchange.api.exceptions.AdException(
                            "SDK internal error",
                            "Creative factory Timeout"
                        )
                    )
                }
            }
            28 -> {
                // Becomes true once the current view's visible rect has been reduced without
                // vanishing. It gates the exposure ratio and is reset after each tracker.
                var collapsed = false
                val exposure = target as com.velvovik.adapters.exchange.rendering.models.VisibilityTrackerState
                // The view is held weakly; once it has been collected, c() is called and no
                // further pass is posted.
                val view = (exposure.e as WeakReference<*>).get() as View?
                if (view == null) {
                    exposure.c()
                    return
                }
                val trackers = exposure.f as ArrayList<com.velvovik.adapters.exchange.rendering.utils.helpers.TrackerExposureState>
                // True when every tracker's status.c is already true, and also for an empty list.
                // Together with tracking being false, it ends the job before measuring.
                val allOnScreen = trackers.all { it.b.c }
                val tracking = exposure.a
                if (allOnScreen && !tracking) return
                for (tracker in trackers) {
                    // exposure.b is cleared during measurement, so the check at the end can post
                    // the next pass.
                    exposure.b = false
                    val visibility = tracker.c
                    visibility.c = WeakReference(view)
                    // The exposure starts at zero with an empty rect. That value is what gets
                    // reported when the view is hidden, unfocused, transparent, fully covered or
                    // has an empty drawing rect, or whenever the ratio below is skipped.
                    var visibleState = com.velvovik.adapters.exchange.rendering.utils.exposure.ViewExposure()
                    visibleState.a = 0.0f
                    visibleState.b = Rect()
                    visibleState.c = null
                    view.getDrawingRect(visibility.d as Rect)
                    val obstructions = visibility.f as ArrayList<Rect>
                    obstructions.clear()
                    // Exposure is measured only for a shown, window-focused view whose alpha is
                    // not zero.
                    if (view.isShown && view.hasWindowFocus() && view.alpha != 0.0f) {
                        val visitedParent = visibility.x(view.parent as ViewGroup?, view)
                        val original = Rect(visibility.d as Rect)
                        if (!original.isEmpty) {
                            // Cut every obstruction out of the drawing rect, then shrink it to the bounds of what is left
                            var remaining = ArrayList<Rect>()
                            var pieces = ArrayList<Rect>()
                            remaining.add(visibility.d as Rect)
                            // Each obstruction is subtracted from every remaining piece, the
                            // results are collected in pieces, and the two lists are swapped. If
                            // nothing is left, the visible rect becomes empty and the loop breaks
                            // with collapsed still false, so the zero exposure is reported.
                            val iterator = obstructions.iterator()
                            while (true) {
                                if (!iterator.hasNext()) {
                                    // bounds is the union of all remaining pieces. For example,
                                    // drawing rect (0,0,100,100) minus obstruction (0,0,100,30)
                                    // leaves (0,30,100,100), which differs from the original and
                                    // becomes visibility.d.
                                    var bounds = Rect()
                                    for (i in 0 until remaining.size) {
                                        val rect = remaining[i]
                                        if (i == 0) {
                                            bounds = rect
                                        } else {
                                            bounds.union(rect)
                                        }
                                    }
                                    if (original != bounds) {
                                        visibility.d = bounds
                                        // Clip the obstructions to the new bounds and drop those outside it
                                        val size = obstructions.size
                                        var removed = 0
                                        // Compacts obstructions in place. Those that do not meet
                                        // the bounds are counted in removed; those only partly
                                        // inside are replaced by their clipped part; those fully
                                        // inside shift left by removed. For example, [A outside, B
                                        // half inside] gives removed 1 and B's clipped part at
                                        // index 0, then the one-element tail is cleared.
                                        for (i in 0 until size) {
                                            val obstruction = obstructions[i]
                                            val clipped = Rect(bounds)
                                            if (clipped.intersect(obstruction)) {
                                                if (!bounds.contains(obstruction)) {
                                                    obstructions[i - removed] = clipped
                                                } else if (removed > 0) {
                                                    obstructions[i - removed] = obstruction
                                                }
                                            } else {
                                                removed++
                                            }
                                        }
                                        if (removed > 0) {
                                            val kept = size - removed
                                            obstructions.subList(kept, removed + kept).clear()
                                        }
                                    }
                                    // Set whether or not the bounds changed; only a fully covered
                                    // rect leaves collapsed false.
                                    collapsed = true
                                    break
                                }
                                com.velvovik.adapters.exchange.rendering.sdk.SdkHolder.subtractRects(
                                    iterator.next(),
                                    remaining, pieces, 0
                                )
                                remaining.clear()
                                if (pieces.isEmpty()) {
                                    visibility.d = Rect()
                                    break
                                }
                                val swap = remaining
                                remaining = pieces
                                pieces = swap
                            }
                        }
                        Helpers.log(2, "b", "exposure: visitParent $visitedParent collapseBox $collapsed")
                        // The ratio is computed only when the parent walk returned true and the
                        // rect was reduced; otherwise the zero exposure stays.
                        if (visitedParent && collapsed) {
                            val covering: List<Rect>
                            if (obstructions.isEmpty()) {
                                covering = ArrayList()
                            } else {
                                // Split the obstructions into rects that do not overlap each other
                                var pending = ArrayList(obstructions)
                                var leftover = ArrayList<Rect>()
                                val separate = ArrayList<Rect>()
                                val comparator = MultiComparator(5)
                                // Each pass sorts pending with MultiComparator(5), keeps the first
                                // rect in separate, and subtracts it from all pending rects into
                                // leftover. The emptied copy becomes the next leftover, so the two
                                // lists alternate until pending is empty.
                                while (pending.size > 0) {
                                    Collections.sort(pending, comparator)
                                    val first = pending[0]
                                    separate.add(first)
                                    com.velvovik.adapters.exchange.rendering.sdk.SdkHolder.subtractRects(
                                        first, pending,
                                        leftover, 1
                                    )
                                    val emptied = ArrayList(pending)
                                    emptied.clear()
                                    pending = leftover
                                    leftover = emptied
                                }
                                covering = separate
                            }
                            // The ratio is visible area minus covered area, over the view's full
                            // area. For example, a 100×50 view (5000) with a 100×40 visible rect
                            // (4000) and 1000 px of covering rects gives (4000 − 1000) / 5000 =
                            // 0.6.
                            val viewWidth = view.width
                            val viewArea = (view.height * viewWidth).toFloat()
                            val visibleWidth = (visibility.d as Rect).width()
                            val visibleArea = ((visibility.d as Rect).height() * visibleWidth).toFloat()
                            var coveredArea = 0.0f
                            for (rect in covering) {
                                val rectWidth = rect.width()
                                coveredArea += (rect.height() * rectWidth).toFloat()
                            }
                            val visibleRect = visibility.d as Rect
                            visibleState = com.velvovik.adapters.exchange.rendering.utils.exposure.ViewExposure()
                            visibleState.a = (visibleArea - coveredArea) / viewArea
                            visibleState.b = visibleRect
                            visibleState.c = covering
                        }
                    }
                    Helpers.log(2, tracker.a, visibleState.toString())
                    val status = tracker.b
                    // When both same checks are false, the ratio is compared as a percentage with
                    // the threshold status.b; for example, 0.6 × 100 = 60 ≥ 50 counts as on
                    // screen.
                    val sameKind = Ordinals.same(1, 1)
                    val threshold = status.b
                    val onScreen: Boolean
                    if (!sameKind && !Ordinals.same(1, 6)) {
                        onScreen = visibleState.a * 100.0f >= threshold
                    } else {
                        // This branch needs a shown, focused view that has a global visible rect,
                        // a parent and a grandparent, and positive width and height. The product
                        // of the two converted dimensions, truncated to Long, is then compared
                        // with status.b.
                        val shown = view.isShown
                        val globalRect = tracker.d
                        if (if (shown && view.hasWindowFocus()) !view.getGlobalVisibleRect(globalRect) else true) {
                            onScreen = false
                        } else {
                            val parent = view.parent
                            if (parent == null || parent.parent == null
                                || (view.width <= 0 || view.height <= 0)
                            ) {
                                onScreen = false
                            } else {
                                val widthUnits = android.support.v4.media.session.b_2.O(
                                    view.context,
                                    globalRect.width().toFloat()
                                )
                                val heightUnits = android.support.v4.media.session.b_2.O(
                                    view.context,
                                    globalRect.height().toFloat()
                                )
                                onScreen = (heightUnits * widthUnits).toLong() >= threshold
                            }
                        }
                    }
                    val firstReport: Boolean
                    if (onScreen) {
                        // status.d holds the uptime when the view was first seen on screen, with
                        // Long.MIN_VALUE meaning unset. firstReport is true only on the first pass
                        // after status.a milliseconds, after which status.c stays true. For
                        // example, if first seen at 5000 with status.a 1000, passes before 6000
                        // report false, the first at or after 6000 reports true, and later ones
                        // false.
                        if (status.d == Long.MIN_VALUE) {
                            status.d = SystemClock.uptimeMillis()
                        }
                        if (status.d != Long.MIN_VALUE && SystemClock.uptimeMillis() - status.d >= status.a) {
                            firstReport = !status.c
                            status.c = true
                        } else {
                            firstReport = false
                        }
                    } else {
                        firstReport = false
                    }
                    // Each tracker yields one WindowState per pass, delivered only when a listener
                    // is set.
                    val change = com.velvovik.adapters.exchange.rendering.models.internal.WindowState(
                        visibleState,
                        onScreen, firstReport
                    )
                    val listener = exposure.i as ExposureListener?
                    listener?.onExposureChanged(change)
                    // Cleared so the next tracker's ratio depends only on its own reduction.
                    collapsed = false
                }
                val allNotified = trackers.all { it.b.c }
                // Another pass is posted 200 ms later unless every status.c is true while not
                // tracking, or exposure.b is already set. Setting exposure.b before posting blocks
                // a second post.
                if (allNotified && !tracking || exposure.b) return
                exposure.b = true
                (exposure.h as Handler).postDelayed(exposure.g as DispatchTask, 200L)
            }
            else -> {
                // Every kind without its own branch ends here and sends a CLICK event through c.a.
                val model = target as com.velvovik.adapters.exchange.rendering.models.MraidHtmlCreative
                model.c.a(com.velvovik.adapters.exchange.rendering.models.TrackingEvent.CLICK)
            }
        }
    }
}
