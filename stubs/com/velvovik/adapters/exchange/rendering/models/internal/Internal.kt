// Stand-in for mediation SDK internals: an ad response with its VAST parsers, and a window state.
package com.velvovik.adapters.exchange.rendering.models.internal

import com.velvovik.adapters.exchange.rendering.parser.VastResponseParser

class VastAdResponse(val a: Any?, val b: Exception?, val c: Array<VastResponseParser?>?)

class WindowState(val a: Any?, val b: Boolean, val c: Boolean)
