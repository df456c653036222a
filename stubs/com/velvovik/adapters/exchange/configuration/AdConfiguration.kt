// Stand-in for the exchange renderer's ad configuration: the app's geo settings and the network name.
package com.velvovik.adapters.exchange.configuration

class AdConfiguration {
    var countryCode: String? = null
    var city: String? = null
    var zipCode: String? = null
    var gmsRegion: String? = null
    var regionFips: String? = null
    var geoLatitude = 0.0
    var geoLongitude = 0.0
    var networkName: String? = null
}
