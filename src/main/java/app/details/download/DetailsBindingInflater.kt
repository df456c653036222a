/*
 * Inflates details_screen and binds it as FragmentDetailsBinding, in the usual inflate(inflater,
 * parent, attach) shape.
 */
package app.details.download

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mileria.hogarlain.R
import databinding.FragmentDetailsBinding

object DetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, addToParent: Boolean): FragmentDetailsBinding {
        val root = inflater.inflate(R.layout.details_screen, parent, false)
        if (addToParent) {
            // Inflation never attaches the view, so attaching is done here, and addToParent true
            // needs a non-null parent.
            parent!!.addView(root)
        }
        return FragmentDetailsBinding.bind(root)
    }
}
