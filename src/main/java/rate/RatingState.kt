package rate

import kotlinx.coroutines.flow.MutableStateFlow

/** The stars chosen in the rating dialog, 0 to 5. */
object RatingState {
    /**
     * 0 until a star is tapped; StarClickListener then sets 1 to 5.
     */
    val rating = MutableStateFlow(0)
}
