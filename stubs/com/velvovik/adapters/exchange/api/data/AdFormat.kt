// Stand-in for a mediation SDK internal: the exchange renderer's ad formats.
package com.velvovik.adapters.exchange.api.data

enum class AdFormat { BANNER, INTERSTITIAL, VAST }
