/*
 * Wires the main menu's buttons to their navigation destinations when the view is created.
 */
package com.mileria.hogarlain.view.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mileria.hogarlain.R

/** The main menu: the way on to the catalog and the app's other screens. */
class MainMenuFragment : Fragment(R.layout.fragment_main_menu) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pair maps a button id to a destination id. A missing button throws at once through
        // !!, and each tap navigates from the current destination.
        mapOf(
            R.id.menuCatalog to R.id.fragmentCatalog,
            R.id.menuPopular to R.id.fragmentPopular,
            R.id.menuPremium to R.id.dest_premium,
            R.id.menuRate to R.id.ratingDialog,
        ).forEach { (button, destination) ->
            view.findViewById<View>(button)!!.setOnClickListener { findNavController().navigate(destination) }
        }
    }
}
