/*
 * Bundles many small one-shot UI and SDK jobs into a single Runnable, so a caller can post one
 * object to a view or handler and have run() pick the job by taskType. Each branch casts
 * taskTarget to the type that branch expects, so a target and a type must be paired correctly or
 * run() throws ClassCastException. Most branches only touch views or objects already in memory,
 * while the resume branch reads shared ServiceLocator state and the IP branch does blocking
 * network I/O. Any taskType without its own branch falls into the final else branch.
 */
package com.velvovik.adapters.exchange.rendering.mraid.methods

import android.app.Application
import android.net.Network
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import ads.AdType
import com.applovin.impl.mediation.v_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.velvovik.adapters.exchange.rendering.models.HtmlCreative
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity
import com.velvovik.adapters.exchange.rendering.views.browser.BrowserControls
import com.velvovik.adapters.exchange.rendering.views.interstitial.AdBaseDialog
import com.velvovik.adapters.exchange.rendering.views.webview.AdWebView
import com.velvovik.adapters.exchange.rendering.views.webview.AdWebViewContainer
import com.velvovik.adapters.pangle.PangleNativeAgent
import com.velvovik.adapters.pangle.PangleNativeContent
import com.velvovik.adapters.vungle.VungleNativeAgent
import com.velvovik.adapters.vungle.VungleNativeContent
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.content.FullscreenContent
import com.velvovik.internal.impl.MarqueeTextView
import com.velvovik.internal.services.ActivityTracker
import com.velvovik.internal.services.LifecycleHandler
import com.velvovik.internal.services.NetworkState
import com.velvovik.internal.services.ServiceLocator as ServiceManager
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Ca
import com.inmobi.media.I6
import com.inmobi.media.Ic
import com.inmobi.media.J2_2
import com.inmobi.media.K1_2
import com.inmobi.media.K9
import com.inmobi.media.N_2
import com.inmobi.media.O0_2
import com.inmobi.media.S2
import com.inmobi.media.a2_2
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import logging.ScriptLogger as LogUtil
import config.AdSettings
import display.DialogDisplayHandler
import logging.ErrorLogger
import imaging.ImageViewTarget
import app.dispatch.DispatchTask
import util.AdLog
import util.TaskUtils

import java.net.URL
import java.util.regex.Pattern

import org.json.JSONObject

// Runs one of several small posted tasks, selected by taskType.
class MraidTaskRunnable(
    val taskTarget: Any,
    val taskType: Int
) : Runnable {

    /**
     * Fixes taskType at 4, so the container is always handled by the branch that tracks its HTML
     * creative and posts a follow-up task.
     */
    constructor(
        target: AdWebViewContainer,
        action: String
    ) : this(target, 4)

    /**
     * Runs on whatever thread executes this Runnable; the IP lookup branch opens a blocking URL
     * stream, which Android rejects on the main thread, so that task has to be run on a worker.
     */
    override fun run() {
        when (taskType) {
            // Clears the shown image by setting a transparent color resource; a target whose view
            // is not an ImageView is left as it is.
            0 -> (taskTarget as ImageViewTarget).let {
                val imageView = it.view as? ImageView
                imageView?.setImageResource(android.R.color.transparent)
            }

            1 -> (taskTarget as BrowserControls).let {
                val listener = it.browserControlsEventsListener
                // Without a listener there is no browser activity to ask about history, so the
                // update is logged and skipped.
                if (listener == null) {
                    LogUtil.error("b", "updateNavigationButtonsState: Unable to update state. browserControlsEventsListener is null")
                    return@let
                }
                // The listener's target is taken to be the browser activity; a null web view
                // counts as unable to go back.
                val webView = (listener.target as AdBrowserActivity).webView
                // Back button background: enabled / disabled drawable
                if (webView?.canGoBack() == true) {
                    it.backButton.setBackgroundResource(2131231166)
                } else {
                    it.backButton.setBackgroundResource(2131231167)
                }
                val webView1 = (it.browserControlsEventsListener!!.target as AdBrowserActivity).webView
                // Forward button background: enabled / disabled drawable
                if (webView1 != null && webView1.canGoForward()) {
                    it.forwardButton.setBackgroundResource(2131231170)
                } else {
                    it.forwardButton.setBackgroundResource(2131231171)
                }
            }

            2 -> (taskTarget as DialogDisplayHandler).let { task ->
                try {
                    // A dialog that is not an AdBaseDialog throws here and is caught below, so the
                    // failure is only logged.
                    val adControlContainer = task.dialog as AdBaseDialog
                    // Close control precedence is the custom close button, then the close region
                    // view, then closeVisibility.
                    if (adControlContainer.useCustomClose) {
                        adControlContainer.closeButton.visibility = View.VISIBLE
                    } else {
                        val closeRegion = adControlContainer.closeRegionView
                        if (closeRegion != null) {
                            closeRegion.visibility = View.VISIBLE
                        } else {
                            adControlContainer.closeVisibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    v_2.u(e, StringBuilder("Failed to render custom close icon: "), "b")
                }
            }

            3 -> (taskTarget as AdWebView).let {
                try {
                    // Expansion errors are caught and logged with the full stack trace, so one
                    // failing creative does not crash the posting thread.
                    it.initMraidExpanded()
                } catch (e: Exception) {
                    LogUtil.error(it.logTag, "initMraidExpanded failed: " + Log.getStackTraceString(e))
                }
            }

            4 -> (taskTarget as AdWebViewContainer).let { webView ->
                val listener = webView.webView.listener
                // With no listener attached, nothing is tracked or posted.
                if (listener != null) {
                    val creative = listener as HtmlCreative
                    // Tracking runs first, then the follow-up DispatchTask is posted to the
                    // creative's web view, so it runs later on that view's thread rather than
                    // inline here.
                    creative.owner.tracker.track()
                    val webViewDataSourceMraid = creative.webView as AdWebView
                    webViewDataSourceMraid.post(DispatchTask(creative, 29))
                }
            }

            5 -> (taskTarget as LevelPlayBannerAdView).let {
                it.destroy()
            }

            6 -> (taskTarget as PangleNativeAgent).let {
                // Only a loaded PAGNativeAd produces a view; a null or other value leaves
                // nativeView unchanged.
                val pAGNativeAd = it.loadedAd
                if (pAGNativeAd is PAGNativeAd) {
                    it.nativeView = PangleNativeContent(pAGNativeAd, it).createView(it, it.size)
                }
            }

            7 -> (taskTarget as VungleNativeAgent).let {
                it.nativeAd?.let { loadAd ->
                    val content = VungleNativeContent().apply {
                        nativeAd = loadAd
                        headline = loadAd.adTitle.takeIf { title -> title.isNotEmpty() }
                        body = loadAd.adBodyText.takeIf { body -> body.isNotEmpty() }
                        callToAction = loadAd.adCallToActionText.takeIf { cta -> cta.isNotEmpty() }
                        starRating = loadAd.adStarRating
                        sponsoredText = loadAd.adSponsoredText.takeIf { sponsored -> sponsored.isNotEmpty() }
                        iconUri = loadAd.appIcon.takeIf { icon -> icon.isNotEmpty() }?.let { icon -> Uri.parse(icon) }
                        adChoicesPlacement = 0
                    }
                    val view = content.createView(it, it.size)
                    it.nativeView = view
                    // nativeView is assigned even when createView returns null, but nativeContent
                    // is set only when a view was built.
                    if (view != null) {
                        it.nativeContent = content
                    }
                }
            }

            8 -> TaskUtils.runTask((taskTarget as BannerContent).loadTask)

            9 -> (taskTarget as FullscreenContent).let {
                // Only the fullscreen content that is still current is failed; an instance that
                // was replaced before this ran does nothing.
                if (it == FullscreenContent.current) {
                    FullscreenContent.pending = null
                    AdLog.log(Log.ERROR, it.unit.logPrefix(), ": Restart launcher activity so impression failed")
                    // The agent is captured before release(), and that captured value goes to
                    // destroyAgent after onAdFailed reports the failure with code 0.
                    val result = it.agent
                    it.release()
                    it.onAdFailed(0, null)
                    it.destroyAgent(result)
                }
            }

            // Selecting the text view is what lets a marquee TextView scroll its text.
            10 -> (taskTarget as MarqueeTextView).isSelected = true

            11 -> (taskTarget as Application).let {
                // When bit 1 of initFlags is set, initialization is skipped; otherwise the locator
                // is initialized with a context built from the application.
                if ((ServiceManager.initFlags and 1) != 1) {
                    ServiceManager.initialize(ServiceManager.createContext(it))
                }
            }

            12 -> (taskTarget as LifecycleHandler).let {
                // Only a resume that follows a pause does the return-to-app work, and isPaused is
                // cleared first, so a second post of this task skips it.
                if (it.isPaused) {
                    it.isPaused = false
                    if (ServiceManager.isDebug) {
                        Log.d("CAS.AI", "Activity Resumed")
                    }
                    it.resumedAt = System.currentTimeMillis()
                    val currentActivity = (ServiceManager.activityTracker as ActivityTracker).currentActivity()
                    if (currentActivity != null) {
                        ServiceManager.returnToAppAd?.let { delay ->
                            if (delay.skipNext) {
                                delay.skipNext = false
                                return@let
                            }
                            // If the manager reference is gone, the return-to-app setup is dropped
                            // entirely instead of being retried on a later resume.
                            val manager = delay.managerHolder.reference?.get()
                            if (manager == null) {
                                if (ServiceManager.isDebug) {
                                    Log.d("CAS.AI", "Destroy Return to App Ad with no Mediation manager")
                                }
                                ServiceManager.returnToAppAd = null
                                return@let
                            }
                            // No ad is triggered while another fullscreen ad is current.
                            if (FullscreenContent.current != null) return@let
                            if (!manager.isEnabled(AdType.Interstitial)) {
                                if (ServiceManager.isDebug) {
                                    Log.d("CAS.AI", "Skip Return to App Ad with disabled Interstitial ads processing")
                                }
                                return@let
                            }
                            val now = System.currentTimeMillis()
                            // minResumeTime is an absolute timestamp in milliseconds, compared
                            // directly with now.
                            if (now < delay.minResumeTime) {
                                if (ServiceManager.isDebug) {
                                    Log.d("CAS.AI", "Skip Return to App Ad with short time user left")
                                }
                                return@let
                            }
                            val lastShownTime = FullscreenContent.lastShownTime.get()
                            val interval = AdSettings.instance.interstitialInterval
                            // The required gap after the last shown fullscreen ad is the
                            // interstitial interval in seconds, with negatives treated as zero,
                            // but never under 60 seconds. Example: an interval of 30 gives
                            // max(30000, 60000) = 60000 ms, so with lastShownTime 1,000,000 the ad
                            // is skipped until now reaches 1,060,000; an interval of 90 gives
                            // 90000 ms.
                            if (now < maxOf(interval.coerceAtLeast(0) * 1000L, 60000L) + lastShownTime) {
                                if (ServiceManager.isDebug) {
                                    Log.d("CAS.AI", "Skip Return to App Ad with interval after last Interstitial Ad")
                                }
                                return@let
                            }
                            if (ServiceManager.trialAdFreeRemaining() > 0) {
                                if (ServiceManager.isDebug) {
                                    Log.d("CAS.AI", "Skip Return to App Ad with trial ad free period")
                                }
                                return@let
                            }
                            if (ServiceManager.isDebug) {
                                Log.d("CAS.AI", "Trigger Interstitial Ad by 'Return to App'")
                            }
                            try {
                                // Show failures are caught and logged, so resume handling still
                                // goes on to the pending callbacks below.
                                manager.showInterstitial(500, currentActivity, delay.adCallback)
                            } catch (e: Throwable) {
                                ErrorLogger.log(e, "Return to App Ad failed: ", e)
                            }
                        }
                    }
                }
                // Pending callbacks run on every resume post unless the locator reports it is
                // suspended, including resumes where no return-to-app check ran.
                if (!ServiceManager.isSuspended()) {
                    TaskUtils.runPending(ServiceManager.pendingCallbacks)
                    ServiceManager.managers.entries.forEach { (_, ref) -> ref.get() }
                }
            }

            13 -> (taskTarget as NetworkState).let { pinger ->
                try {
                    // Reads the whole response body, with use closing the stream, and trims
                    // surrounding whitespace.
                    val ip = URL("https://icanhazip.com/").openStream().use {
                        it.readBytes()
                    }.toString(Charsets.UTF_8).trim()
                    when {
                        ip.contains(':') -> pinger.globalIpV6 = ip
                        Pattern.compile("^([0-9]+?\\.){3}([0-9]+)$").matcher(ip).matches() -> pinger.globalIpV4 = ip
                        else -> Log.w("CAS.AI", "Invalid ip: '$ip'")
                    }
                } catch (e: Throwable) {
                    // Network and read errors are caught as Throwable and logged, leaving both
                    // stored addresses unchanged.
                    ErrorLogger.log(e, "Call public API to find global IP: ", e)
                }
            }

            14 -> (taskTarget as com.google.android.material.textfield.c_2).t(true)
            15 -> (taskTarget as com.google.android.material.textfield.h_2).let {
                val isPopupShowing = it.h.isPopupShowing
                it.t(isPopupShowing)
                it.m = isPopupShowing
            }

            // Asks the edit text, if there is one, to lay out again; a layout without an edit text
            // is skipped.
            16 -> (taskTarget as TextInputLayout).editText?.requestLayout()

            17 -> (taskTarget as com.google.android.material.timepicker.e_2).m()

            18 -> (taskTarget as InMobiAudio).let {
                InMobiAudio.a(it)
            }

            19 -> (taskTarget as Ca).let { ca ->
                Ca.a(ca)
            }

            20 -> (taskTarget as I6).let {
                I6.a(it)
            }

            21 -> (taskTarget as Ic).let {
                Ic.a(it)
            }

            22 -> (taskTarget as J2_2).let {
                J2_2.a(it)
            }

            23 -> (taskTarget as K1_2).let {
                K1_2.a(it)
            }

            // Unlike the branches around it, this one casts the target to a JSONObject and hands
            // it to a static method of a different class.
            24 -> (taskTarget as JSONObject).let {
                K9.b(it)
            }

            25 -> (taskTarget as N_2).let {
                N_2.a(it)
            }

            26 -> (taskTarget as O0_2).let {
                O0_2.a(it)
            }

            27 -> (taskTarget as Network).let {
                S2.b(it)
            }

            28 -> (taskTarget as WebView).let {
                a2_2.a(it)
            }

            else -> (taskTarget as com.inmobi.media.b_2).let {
                com.inmobi.media.b_2.b(it)
            }
        }
    }
}
