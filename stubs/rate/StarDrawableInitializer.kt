// Stand-in for an obfuscated merged initializer class; only the kinds the app uses.
package rate

import com.mileria.hogarlain.R

/** A lazy initializer picked by [kind]: 4 the lit star image, 5 the unlit one. */
class StarDrawableInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> R.drawable.ic_star_on
        5 -> R.drawable.ic_star_off
        else -> null
    }
}
