/*
 * Shows a five-star rating view bound through BindingFragmentBase with RatingBindingFactory. Each
 * star image gets a StarClickListener that holds the whole star list and that star's own index,
 * and the three buttons get RatingClickListener with the values 0, 1 and 2.
 */
package com.mileria.hogarlain.view.rating

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import databinding.DialogRatingBinding
import app.lifecycle.BindingFragmentBase
import rate.RatingBindingFactory
import rate.RatingClickListener
import rate.RatingState
import rate.StarClickListener
import rate.StarDrawableInitializer

class RatingDialog: BindingFragmentBase(RatingBindingFactory.instance) {
    /**
     * Each drawable is built by StarDrawableInitializer on first access and then reused.
     */
    val starOnImage = lazy(StarDrawableInitializer(4))
    val starOffImage = lazy(StarDrawableInitializer(5))
    /**
     * The getter builds a new list from binding on every read, so it throws whenever binding is
     * null.
     */
    val starViews: List<ImageView>
        get() = listOf(
            (binding!! as DialogRatingBinding).star1,
            (binding!! as DialogRatingBinding).star2,
            (binding!! as DialogRatingBinding).star3,
            (binding!! as DialogRatingBinding).star4,
            (binding!! as DialogRatingBinding).star5
        )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the shared rating to 0 each time the view is created, before any star listener is
        // attached.
        RatingState.rating.value = 0
        val stars = starViews
        for ((index, imageView) in starViews.withIndex()) {
            imageView.setOnClickListener(StarClickListener(stars, index, this))
        }
        (binding!! as DialogRatingBinding).laterButton.setOnClickListener(RatingClickListener(this, 0))
        (binding!! as DialogRatingBinding).noButton.setOnClickListener(RatingClickListener(this, 1))
        (binding!! as DialogRatingBinding).nowButton.setOnClickListener(RatingClickListener(this, 2))
    }
}
