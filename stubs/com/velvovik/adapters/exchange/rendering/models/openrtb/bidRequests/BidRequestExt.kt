// Stand-in for the exchange renderer's OpenRTB ext model: the geo values a response carries.
package com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests

import com.velvovik.adapters.exchange.configuration.AdConfiguration
import org.json.JSONObject

class BidRequestExtMap {
    val map = HashMap<String, Any?>()
}

class BidRequestExt {
    var geoType = 0
    var locationType = 0
    var countryCode: String? = null
    var city: String? = null
    var zipCode: String? = null
    var gmsRegion: String? = null
    var regionFips: String? = null
    var geoLatitude = 0.0
    var geoLongitude = 0.0
    var networkName: String? = null

    /** The configuration's network name goes with the geo values. */
    fun applyConfiguration(config: AdConfiguration) {
        if (networkName == null) networkName = config.networkName
    }

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = BidRequestExt().apply {
            geoType = json.optInt("geotype")
            locationType = json.optInt("loctype")
            countryCode = json.optString("country").ifEmpty { null }
            city = json.optString("city").ifEmpty { null }
            zipCode = json.optString("zip").ifEmpty { null }
            regionFips = json.optString("regionfips104").ifEmpty { null }
            gmsRegion = json.optString("region").ifEmpty { null }
            geoLatitude = json.optDouble("lat", 0.0)
            geoLongitude = json.optDouble("lon", 0.0)
        }

        /** [ext] with its missing fields taken from [fallback]; either alone when the other is null. */
        @JvmStatic
        fun copyMissingParams(fallback: BidRequestExt?, ext: BidRequestExt?): BidRequestExt? {
            if (ext == null || fallback == null) return ext ?: fallback
            return ext.apply {
                countryCode = countryCode ?: fallback.countryCode
                city = city ?: fallback.city
                zipCode = zipCode ?: fallback.zipCode
                regionFips = regionFips ?: fallback.regionFips
                gmsRegion = gmsRegion ?: fallback.gmsRegion
                if (geoLatitude == 0.0) geoLatitude = fallback.geoLatitude
                if (geoLongitude == 0.0) geoLongitude = fallback.geoLongitude
            }
        }
    }
}
