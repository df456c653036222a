package ui

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Common set-up of an inner screen: system back leaves it like its back button. */
object ScreenSetup {
    fun prepare(fragment: Fragment) {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
            fragment.findNavController().popBackStack()
        }
    }
}
