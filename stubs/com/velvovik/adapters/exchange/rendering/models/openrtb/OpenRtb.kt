// Stand-in for the exchange renderer's OpenRTB request part (obfuscated internal) with the fields this copy sets.
package com.velvovik.adapters.exchange.rendering.models.openrtb

class a_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: ArrayList<Any>? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var k: Any? = null
}
