// Stand-in for a Material button internal listener (obfuscated, no public counterpart).
package com.google.android.material.button

interface a_2 {
    fun onReady()
}
