package com.velvovik.adapters.admob

import adcore.AdFormat
import android.content.Context
import com.velvovik.mediation.m_2
import com.google.android.gms.ads.appopen.AppOpenAd
import app.integration.SignalsHolder

class c_2(placementId: String, settings: com.velvovik.mediation.h_2)
    : m_2(placementId, settings), com.velvovik.mediation.a_2 {

    var l: SignalsHolder? = null

    var m: AppOpenAd? = null

    var n: Double = 0.0

    override val cpm: Double
        get() = n

    /**
     * The holder is stored before the load starts so a_2 can find it when the result arrives. A
     * new call replaces any earlier holder.
     */
    fun e(context: Context, l: SignalsHolder?) {
        this.l = l

        val request = k_2.a(this).build()
        AppOpenAd.load(context, placementId, request, a_2(this))
    }
    override fun getAdType(): AdFormat = AdFormat.AppOpen
}
