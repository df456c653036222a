/*
 * Finds the details screen's views once, when the binding is made, so each field holds the same
 * view for the binding's life. A missing id makes the constructor fail through !!.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mileria.hogarlain.R

/** View binding of details_screen. */
class FragmentDetailsBinding(private val rootView: View) : ViewBinding {
    val buttonDetailsBack: Button = rootView.findViewById<Button>(R.id.buttonDetailsBack)!!
    val textViewDetailsModName: TextView = rootView.findViewById<TextView>(R.id.textViewDetailsModName)!!
    val textViewDetailsDescription: TextView = rootView.findViewById<TextView>(R.id.textViewDetailsDescription)!!
    val buttonDetailsDownload: Button = rootView.findViewById<Button>(R.id.buttonDetailsDownload)!!
    val progressBarInstall: ProgressBar = rootView.findViewById<ProgressBar>(R.id.progressBarInstall)!!
    val textViewDetailsStatus: TextView = rootView.findViewById<TextView>(R.id.textViewDetailsStatus)!!
    val bannerView: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bannerView)!!
    override fun getRoot() = rootView

    companion object {
        /**
         * With attach true, LayoutInflater returns the parent rather than the layout's root, so
         * the views are looked up from the parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentDetailsBinding(inflater.inflate(R.layout.details_screen, parent, attach))

        /**
         * Wraps a view that is already inflated, such as a fragment's own layout.
         */
        fun bind(root: View) = FragmentDetailsBinding(root)
    }
}
