package rate

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.mileria.hogarlain.view.rating.RatingDialog
import android.content.Context

/** Lights the stars up to the tapped one ([index], 0 to 4) and keeps the rating. */
class StarClickListener(
    private val stars: List<ImageView>,
    private val index: Int,
    private val dialog: RatingDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Stored as 1 to 5; index 0 gives one star.
        RatingState.rating.value = index + 1
        stars.forEachIndexed { i, star ->
            star.setImageResource((if (i <= index) dialog.starOnImage.value else dialog.starOffImage.value) as Int)
        }
    }
}

/**
 * The rating dialog's buttons: 0 later, 1 no, 2 rate now (opens the app's store page). No and now
 * leave "rated" in the rating preferences that RatingManager reads, so the app asks no more.
 */
class RatingClickListener(private val dialog: RatingDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Later (0) writes nothing, so RatingManager.rated stays false.
        if (kind != 0) {
            dialog.requireContext().getSharedPreferences("rating_manager", Context.MODE_PRIVATE)
                .edit().putBoolean("rated", true).apply()
        }
        if (kind == 2) {
            // Built from this app's own package name, so it follows the installed id.
            val page = "https://play.google.com/store/apps/details?id=" + dialog.requireContext().packageName
            dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
        }
        // Dismissed last, because requireContext and startActivity above need the dialog still
        // attached.
        dialog.dismiss()
    }
}
