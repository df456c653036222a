// Stand-in for mediation SDK internals: VAST document nodes.
package com.velvovik.adapters.exchange.rendering.video.vast

/** An ad: its linear creative and VAST version. */
class VastAd(val c: Linear, val e: Any?) {
    class Linear(val e: Any?, val g: Any?, val f: Any?, val d: List<Any?>?)
}

/** Error element. */
class VastError(val c: String?)

/** Media files. */
class MediaFiles(val c: Any?)

/** Media file. */
class MediaFile(val c: Any?)

/** Tracking event: name and URL. */
class Tracking(val c: String?, val d: String?)

/** Impression. */
class Impression(val c: String?)

/** Click tracking. */
class ClickTracking(val c: String?)

/** Companion ads. */
class CompanionAds(val d: List<Any?>?)

/** Companion: width, height, resources, click-through, click tracking and tracking events. */
class CompanionAd(val c: String, val d: String, val g: Res, val f: Res, val e: Res, val h: Res, val i: Res, val j: List<Any?>?) {
    class Res(val c: String?)
}
