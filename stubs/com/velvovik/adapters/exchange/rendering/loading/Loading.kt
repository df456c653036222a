// Stand-in for mediation SDK internals: load metrics and the creative loader.
package com.velvovik.adapters.exchange.rendering.loading

import adload.AdLoadController
import android.content.Context
import androidx.appcompat.widget.h1_2
import com.velvovik.adapters.exchange.api.exceptions.AdException

class LoadMetrics {
    val startedAt = System.currentTimeMillis()
}

class CreativeLoader(val context: Context?, val creatives: ArrayList<Any>, val extra: Any?, val viewHolder: h1_2?, val controller: AdLoadController) {
    var loaded = false

    fun b() {
        if (context == null) throw AdException("Context is null")
        if (creatives.isEmpty()) throw AdException("No creatives to load")
        loaded = true
    }
}
