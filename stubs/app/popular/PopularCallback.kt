// Stand-in for an obfuscated merged callback class; members as the app calls them.
package app.popular

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.mileria.hogarlain.net.model.Popular

/** One callback picked by [kind]: 5 runs the action it holds, 8 opens a popular entry's link from a fragment. */
class PopularCallback(private val target: Any?, private val kind: Int) {
    fun process(value: Any?) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            8 -> {
                val fragment = target as Fragment
                val popular = value as Popular
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(popular.url)))
            }
        }
    }
}
