/*
 * Holds the rating dialog's binding inflater as a function value.
 */
package rate

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogRatingBinding

object RatingBindingFactory {
    val instance: (LayoutInflater, ViewGroup?, Boolean) -> DialogRatingBinding = DialogRatingBinding::inflate
}
