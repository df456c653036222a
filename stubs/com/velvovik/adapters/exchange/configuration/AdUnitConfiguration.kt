// Stand-in for a mediation SDK internal: the exchange renderer's ad unit configuration.
package com.velvovik.adapters.exchange.configuration

import com.velvovik.adapters.exchange.api.data.AdFormat

class AdUnitConfiguration {
    val formats = LinkedHashSet<AdFormat>()
    var n: String? = null

    /** The flag handed to the deep-link action. */
    @JvmField
    var deepLinkFlag = 0

    fun addFormat(format: AdFormat) { formats.add(format) }
}
