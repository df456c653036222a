// Stand-in for a Cronet JSON helper interface (obfuscated, no public counterpart).
package org.chromium.net

interface c_2 {
    fun getJsonArray(): Any
    fun isJsonArray(value: Any): Boolean
}
