/*
 * Holds the bindings for the splash, traffic, billing, catalog and rating screens. Each one finds
 * its views once, in the constructor, starting from the root it is given. Every lookup uses !!, so
 * a layout that lacks one of the ids throws as soon as the binding is made. Each inflate takes the
 * usual parent and attach arguments and wraps whatever LayoutInflater returns.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mileria.hogarlain.R

/** View binding of splash. */
class SplashBinding(private val rootView: View) : ViewBinding {
    /**
     * This splash text shows the loading phrases while the start flow is in its Loading step.
     */
    val splsLoadingText: TextView = rootView.findViewById<TextView>(R.id.splsLoadingText)!!
    override fun getRoot() = rootView

    companion object {
        /**
         * With attach true this wraps the parent, because inflate then returns the parent, and the
         * lookups search the parent's whole tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            SplashBinding(inflater.inflate(R.layout.splash, parent, attach))
    }
}

/** View binding of traffic. */
class TrafficBinding(private val rootView: View) : ViewBinding {
    val actionButton: Button = rootView.findViewById<Button>(R.id.actionButton)!!
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TrafficBinding(inflater.inflate(R.layout.traffic, parent, attach))
    }
}

/** View binding of fragment_billing. */
class FragmentBillingBinding(private val rootView: View) : ViewBinding {
    val contentBilling: TextView = rootView.findViewById<TextView>(R.id.contentBilling)!!
    val buttonsNext: Button = rootView.findViewById<Button>(R.id.buttonsNext)!!
    val buttonsSkip: Button = rootView.findViewById<Button>(R.id.buttonsSkip)!!
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentBillingBinding(inflater.inflate(R.layout.fragment_billing, parent, attach))
    }
}

/** View binding of fragment_catalog. */
class FragmentCatalogBinding(private val rootView: View) : ViewBinding {
    val backButton: Button = rootView.findViewById<Button>(R.id.backButton)!!
    val textViewPremBanner: TextView = rootView.findViewById<TextView>(R.id.textViewPremBanner)!!
    val progressBarCatalog: ProgressBar = rootView.findViewById<ProgressBar>(R.id.progressBarCatalog)!!
    val recyclerViewMods: RecyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerViewMods)!!
    /**
     * A container like this is what BannerAds.show fills with a banner, or sets to GONE when no
     * banner may be shown.
     */
    val bannerView: FrameLayout = rootView.findViewById<FrameLayout>(R.id.bannerView)!!
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentCatalogBinding(inflater.inflate(R.layout.fragment_catalog, parent, attach))
    }
}

/** View binding of dialog_rating. */
class DialogRatingBinding(private val rootView: View) : ViewBinding {
    /**
     * StarClickListener lights every star whose position in its list is at or below the tapped
     * one's. Tapping the third of five (index 2) lights positions 0, 1 and 2 and sets the rating
     * to 3.
     */
    val star1: ImageView = rootView.findViewById<ImageView>(R.id.star1)!!
    val star2: ImageView = rootView.findViewById<ImageView>(R.id.star2)!!
    val star3: ImageView = rootView.findViewById<ImageView>(R.id.star3)!!
    val star4: ImageView = rootView.findViewById<ImageView>(R.id.star4)!!
    val star5: ImageView = rootView.findViewById<ImageView>(R.id.star5)!!
    val laterButton: Button = rootView.findViewById<Button>(R.id.laterButton)!!
    val noButton: Button = rootView.findViewById<Button>(R.id.noButton)!!
    val nowButton: Button = rootView.findViewById<Button>(R.id.nowButton)!!
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogRatingBinding(inflater.inflate(R.layout.dialog_rating, parent, attach))
    }
}
