// Stand-in for mediation SDK internals: VAST document nodes.
package com.velvovik.adapters.exchange.rendering.video.vast

/** An ad: its linear creative and VAST version. */
class c_2(val c: Linear, val e: Any?) {
    class Linear(val e: Any?, val g: Any?, val f: Any?, val d: List<Any?>?)
}

/** Error element. */
class a_2(val c: String?)

/** Media files. */
class e_2(val c: Any?)

/** Media file. */
class p_2(val c: Any?)

/** Tracking event: name and URL. */
class o_2(val c: String?, val d: String?)

/** Impression. */
class f_2(val c: String?)

/** Click tracking. */
class k_2(val c: String?)

/** Companion ads. */
class n_2(val d: List<Any?>?)

/** Companion: width, height, resources, click-through, click tracking and tracking events. */
class l_2(val c: String, val d: String, val g: Res, val f: Res, val e: Res, val h: Res, val i: Res, val j: List<Any?>?) {
    class Res(val c: String?)
}
