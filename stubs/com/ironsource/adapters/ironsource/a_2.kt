// Stand-in for an ironSource SDK internal helper: a Bundle that holds one string entry.
package com.ironsource.adapters.ironsource

import android.os.Bundle

object a_2 {
    @JvmStatic
    fun c(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
