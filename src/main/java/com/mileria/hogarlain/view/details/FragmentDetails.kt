/*
 * Shows the mod held in ModsStore.selectedMod and runs a timed install progress for it.
 * onViewCreated fills the texts, logs a select-content event and sends the download button to the
 * option screen. That screen answers with the "shouldDownload" flag in this entry's saved state. A
 * true flag shows the bar and status, then an interstitial step whose action starts
 * startProgressJob. The bar advances on a random schedule drawn from the companion ranges and,
 * once full, hands over to ProgressUpdater.
 */
package com.mileria.hogarlain.view.details

import ads.AdCallback
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import banners.BannerAds
import app.details.download.ProgressUpdater
import app.lifecycle.BindingFragment
import com.mileria.hogarlain.Application
import com.mileria.hogarlain.R
import com.google.firebase.analytics.FirebaseAnalytics
import common.Analytics
import config.AdFlags
import data.ModsStore
import databinding.FragmentDetailsBinding
import extensions.bindText
import interstitial.InterstitialAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AdsState
import ui.ScreenSetup

/**
 * Each method reads the nullable binding first and returns early when the view is gone, so late
 * calls do nothing.
 */
class FragmentDetails : BindingFragment<FragmentDetailsBinding>(FragmentDetailsBinding::inflate) {
    companion object {
        // Total progress duration in ms and number of progress steps
        private val delayRange = 800L..6_000L
        private val stepRange = 20..50
    }

    var startTime: Long = 0L

    fun resetToDownloadState() {
        val binding = binding ?: return
        binding.buttonDetailsDownload.visibility = View.VISIBLE
        binding.progressBarInstall.visibility = View.GONE
        binding.textViewDetailsStatus.visibility = View.GONE
    }

    /**
     * Picks a random total time and step count. For example, 3000 ms over 30 steps gives a 100 ms
     * interval, and a bar max of 100 gives an increment of 3 per step.
     */
    fun startProgressJob() {
        val binding = binding ?: return
        val totalDuration = delayRange.random()
        val steps = stepRange.random()
        val interval = totalDuration / steps
        val increment = binding.progressBarInstall.max / steps
        lifecycleScope.launch(Dispatchers.Main) {
            val maxProgress = binding.progressBarInstall.max
            var progress = 0
            while (progress < maxProgress) {
                delay(interval)
                // Clamping makes the last step land exactly on max, so with increment 3 the bar
                // goes 99 then 100 and the loop stops.
                progress = (progress + increment).coerceAtMost(maxProgress)
                updateProgress(progress)
            }
            // Reached only after the bar is full; the current coroutine scope is passed to
            // ProgressUpdater.
            ProgressUpdater(0L, this@FragmentDetails, binding, 0).invoke(this)
        }
    }

    /**
     * Same random schedule as startProgressJob, but the waiting runs on the IO dispatcher and
     * nothing follows the loop. Each value is switched to the main thread because views may only
     * be touched there.
     */
    fun startBackgroundProgressJob() {
        val binding = binding ?: return
        val totalDuration = delayRange.random()
        val steps = stepRange.random()
        val interval = totalDuration / steps
        val increment = binding.progressBarInstall.max / steps
        lifecycleScope.launch(Dispatchers.IO) {
            val maxProgress = binding.progressBarInstall.max
            var progress = 0
            while (progress < maxProgress) {
                delay(interval)
                progress = (progress + increment).coerceAtMost(maxProgress)
                val current = progress
                withContext(Dispatchers.Main) { updateProgress(current) }
            }
        }
    }

    fun runActionWithInterstitial(
        gmsOnly: Boolean,
        action: () -> Unit
    ) {
        // The ad-provider path is taken only when the caller asks for it and GMS ads are on or
        // forced; otherwise InterstitialAds decides.
        if (gmsOnly && (AdsState.gmsAds.value == true || AdFlags.gmsAdsForced)) {
            var adShown = false
            val activity = requireActivity()
            val onFinished: (Boolean) -> Unit = { _ ->
                if (isAdded) action()
                adShown = false
            }
            val onShown: () -> Unit = { adShown = true }
            // Premium users skip the ad and the action runs at once.
            if (android.support.v4.media.session.PremiumStatus.isPremium == true) {
                onFinished(false)
                return
            }
            // When an ad is ready, the action runs from onFinished after the ad ends; when none is
            // ready, it runs straight away.
            if (Application.adProvider?.isReady() == true) {
                val callback = AdCallback(onFinished, onShown)
                Application.adProvider?.show(activity, callback)
                return
            }
            onFinished(false)
            return
        }
        // Both paths run the action only while the fragment is still added, since an ad can
        // outlast the screen.
        InterstitialAds.show("on_action", requireActivity()) {
            if (isAdded) action()
        }
    }

    fun showInstallingState() {
        val binding = binding ?: return
        binding.buttonDetailsDownload.visibility = View.GONE
        binding.progressBarInstall.visibility = View.VISIBLE
        binding.textViewDetailsStatus.visibility = View.VISIBLE
    }

    fun updateProgress(value: Int) {
        val binding = binding ?: return
        binding.progressBarInstall.progress = value
        binding.textViewDetailsStatus.text = getString(R.string.install_progress_template, value)
    }

    override fun onDestroy() {
        // Clears shared store state so other screens neither see this screen as open nor keep its
        // file selection.
        ModsStore.detailsActive = false
        ModsStore.selectedFile = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding or a selected mod there is nothing to show, so the screen pops itself.
        val binding = binding ?: run {
            findNavController().popBackStack()
            return
        }
        val mod = ModsStore.selectedMod ?: run {
            findNavController().popBackStack()
            return
        }
        // Sends the mod id and a "mod:"-prefixed name with the standard Firebase select-content
        // event.
        val clickDetails = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, mod.id.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, "mod: ${mod.name}")
        }
        Analytics.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, clickDetails)
        binding.textViewDetailsModName.bindText(mod.name)
        binding.textViewDetailsDescription.apply {
            isClickable = false
            bindText(mod.description)
        }
        binding.buttonDetailsBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.buttonDetailsDownload.apply {
            // Mods already downloaded get the install label and the accent tint. The click opens
            // the option screen until a download has ended (DownloadCompletion).
            if (mod.isDownloaded) {
                text = getString(R.string.install)
                backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.accent
                    )
                )
            }
            setOnClickListener {
                findNavController().navigate(R.id.fragmentOptionModHub)
            }
        }
        // Result flag left in this entry's saved state by the next screen
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("shouldDownload")
            ?.observe(viewLifecycleOwner) { shouldDownload ->
                if (shouldDownload == true) {
                    // The installing state is shown before the ad so the bar is already visible;
                    // progress starts only when the ad step calls the action.
                    showInstallingState()
                    runActionWithInterstitial(true) { startProgressJob() }
                } else {
                    // A false or missing flag puts the download button back.
                    resetToDownloadState()
                }
            }
        BannerAds.show("details_banner", requireActivity(), binding.bannerView)
        ScreenSetup.prepare(this)
    }

}
