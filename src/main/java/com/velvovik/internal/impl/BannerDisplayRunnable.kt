/*
 * Runs one update of a banner container's state. It first releases the content passed as ad. It
 * then either handles a load error or installs newAd, or else the container's current content, as
 * the shown content, releasing any different content shown before. It ends by calling
 * onContentChanged.
 */
package com.velvovik.internal.impl

import ads.AdError
import ads.AdType
import android.view.View
import com.velvovik.adapters.exchange.rendering.mraid.methods.MraidTaskRunnable
import com.velvovik.internal.content.BannerContent
import com.velvovik.sdk.base.TaskDispatcher
import com.cleversolutions.ads.android.CASBannerView
import app.integration.SignalsHolder
import logging.ErrorLogger
import tracking.LoadFailureTracker

class BannerDisplayRunnable(val banner: BannerContainer,
                            val ad: BannerContent? = null,
                            val error: AdError? = null,
                            val disabled: Boolean = false,
                            val newAd: BannerContent? = null
) : Runnable {

    override fun run() {
        // The content passed as ad is detached from the container and its load callback is cleared
        // so it stops reporting back; then a type-8 task is executed for it.
        ad?.also {
            it.detach(banner)
            it.loadTask.callback = null
            TaskDispatcher.execute(MraidTaskRunnable(it, 8))
        }
        if (error != null) {
            // With an error, disabled routes to handleDisabled. Otherwise, if a listener is set,
            // it is treated as a SignalsHolder: its first value is the id the failure is recorded
            // under, and its second value is a view that gets hidden.
            if (disabled) {
                banner.handleDisabled()
            } else {
                val adListener = banner.adListener
                if (adListener != null) {
                    banner as CASBannerView
                    val holder = adListener as SignalsHolder
                    LoadFailureTracker.onLoadFailed(AdType.Banner, holder.first as String)
                    (holder.second as CASBannerView).visibility = View.GONE
                }
            }
            return
        }
        val showAd = newAd ?: banner.banner
        // With nothing to show, the run stops here and adLoading stays as it was.
        if (showAd == null) return
        banner.adLoading.set(false)

        val previous = banner.banner
        // Different content on the same layer is cancelled; on another layer it is detached and
        // handed to a type-8 task. In both cases its load callback is cleared.
        if (previous != null && previous != showAd) {
            val isSameLayer = previous.layer == showAd.layer
            val previousLoadTask = previous.loadTask
            if (isSameLayer) {
                previous.cancel()
                previousLoadTask.callback = null
            } else {
                previous.detach(banner)
                previousLoadTask.callback = null
                TaskDispatcher.execute(MraidTaskRunnable(previous, 8))
            }
        }

        banner.banner = showAd
        banner.waitingForAd = false
        // Clears only bit 2 of options; for example, 7 becomes 5.
        showAd.options = showAd.options and 2.inv()
        try {
            if (banner.adListener != null) {
                banner as CASBannerView
            }
        } catch (t: Throwable) {
            ErrorLogger.log(t, "BannerView On Banner ready: ", t)
        }
        banner.onContentChanged()
    }
}
