package com.mileria.hogarlain.view.catalog

import androidx.navigation.fragment.findNavController
import com.mileria.hogarlain.R
import data.ModsStore

/** Opens the details of the catalog's mod [id]. */
fun FragmentCatalog.openModDetails(id: Int) {
    // An unknown id returns before navigating and leaves selectedMod and detailsActive unchanged.
    ModsStore.selectedMod = ModsStore.mods.firstOrNull { it.id == id } ?: return
    ModsStore.detailsActive = true
    findNavController().navigate(R.id.fragmentDetails)
}

/** Goes back to the main menu, or opens it when the catalog was reached another way. */
fun FragmentCatalog.openMainMenu() {
    // popBackStack returns false when mainMenu is not on the back stack.
    if (!findNavController().popBackStack(R.id.mainMenu, false)) {
        findNavController().navigate(R.id.mainMenu)
    }
}

fun FragmentCatalog.openPro() {
    findNavController().navigate(R.id.dest_premium)
}
