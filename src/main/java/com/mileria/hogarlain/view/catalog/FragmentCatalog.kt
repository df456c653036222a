/*
 * Shows a list of mods, loading them over the network once into ModsCache.mods and reusing that
 * cache on later views. The progress bar stays visible until a response arrives. showContent then
 * swaps it for the list on both success and error. The back button and system back both call
 * openMainMenu, and a tapped mod calls openModDetails. The premium banner shows only for
 * non-premium users when AppFlags.showPremiumBanner is set.
 */
package com.mileria.hogarlain.view.catalog

import ads.AdUtils

import android.content.res.Resources
import android.os.Bundle
import android.support.v4.media.session.PremiumStatus
import android.util.Base64
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import api.AppFlags

import app.lifecycle.BindingFragment

import cache.ModsCache

import com.mileria.hogarlain.R
import com.mileria.hogarlain.data.Mod

import databinding.FragmentCatalogBinding

import androidx.core.os.ConfigurationCompat

import modlist.ModAdapter

import network.RequestQueues

import requests.ModsRequest

class FragmentCatalog : BindingFragment<FragmentCatalogBinding>(FragmentCatalogBinding::inflate) {
    /**
     * As a field, the adapter outlives each view and keeps its submitted list across view
     * recreation.
     */
    private val adapter = ModAdapter(::onModClick)

    private fun onModClick(mod: Mod) {
        // Clicks arriving after the fragment is detached are ignored.
        if (!isAdded) {
            return
        }
        openModDetails(mod.id)
    }

    private fun showContent() {
        // A response may arrive after the view is gone; a null binding then leaves everything
        // unchanged.
        binding?.let { binding ->
            binding.progressBarCatalog.visibility = View.GONE
            binding.recyclerViewMods.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        if (!isAdded) {
            return
        }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewMods.apply {
            this.layoutManager = layoutManager
            adapter = this@FragmentCatalog.adapter
        }
        AdUtils.setupBar("catalog_banner", requireActivity(), binding.bannerView)
        this.binding?.backButton?.setOnClickListener {
            openMainMenu()
        }
        // Only an empty cache triggers a request, so an empty or failed result brings a new
        // request on the next view.
        if (ModsCache.mods.isEmpty()) {
            if (isAdded) {
                val separator = "posts?include="
                val query = "&per_page=100&orderby=include"
                val include = requireContext().resources.getString(R.string.include)
                // The base URL depends on the system language.
                val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
                val bytes = if (locale?.language == "ru") {
                    Base64.decode("MF8wLWh0dHBzOi8vbHVja3ltb2RzLnJ1L3J1L3dwLWpzb24vd3AvdjIv", Base64.URL_SAFE)
                } else {
                    Base64.decode("MF8wLWh0dHBzOi8vbHVja3ltb2RzLnJ1L3dwLWpzb24vd3AvdjIv", Base64.URL_SAFE)
                }
                // The first four characters of the decoded text are dropped before it is used as
                // the base URL.
                val baseUrl = String(bytes).substring(4)
                // The include string resource goes between the separator and the query, e.g.
                // baseUrl + "posts?include=" + include + "&per_page=100&orderby=include".
                val url = "$baseUrl$separator$include$query"
                val postRequest = ModsRequest(url, { list ->
                    ModsCache.mods = list
                    showContent()
                    this.adapter.submitList(list)
                }, { _ ->
                    showContent()
                })
                RequestQueues.getQueue(requireContext()).add(postRequest)
            }
        } else {
            showContent()
            this.adapter.submitList(ModsCache.mods)
        }

        // Tying the callback to viewLifecycleOwner removes it with the view, so recreated views do
        // not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openMainMenu()
                }
            }
        )
        this.binding?.let { current ->
            val isPremium = PremiumStatus.isPremium == true
            val premBanner = current.textViewPremBanner
            if (!isPremium && AppFlags.showPremiumBanner) {
                premBanner.visibility = View.VISIBLE
                premBanner.setOnClickListener {
                    openPro()
                }
            } else {
                premBanner.visibility = View.GONE
            }
        }
    }
}
