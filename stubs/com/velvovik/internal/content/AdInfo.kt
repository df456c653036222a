// Stand-in for the mediation SDK's impression info.
package com.velvovik.internal.content

import ads.AdContentInfo
import ads.AdType

class AdInfo(
    private val type: AdType,
    override val network: String,
    override val identifier: String,
    override val creativeIdentifier: String?,
    override val priceAccuracy: Int,
    val revenue: Double,
) : AdContentInfo {
    override val cpm: Double get() = revenue * 1000.0
    override fun getAdType() = type
}
