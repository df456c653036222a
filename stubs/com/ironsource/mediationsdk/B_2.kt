// Stand-in for an obfuscated merged initializer class under this name; only the kinds the app uses.
package com.ironsource.mediationsdk

import com.mileria.hogarlain.R

/** A lazy initializer picked by [kind]: 4 the lit star image, 5 the unlit one. */
class B_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> R.drawable.ic_star_on
        5 -> R.drawable.ic_star_off
        else -> null
    }
}
