/*
 * Shows a lock screen that turns off ad display as soon as its view is inflated. The system back
 * action closes the whole activity, the main button pops back to the previous screen, and the link
 * is handed to ClickDispatcher.
 */
package com.mileria.hogarlain.view.lock

import ads.AdState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.mileria.hogarlain.R
import com.google.android.material.button.MaterialButton
import app.dispatch.ClickDispatcher

class FragmentLock : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AdState.showAllowed = false

        return inflater.inflate(R.layout.fragment_lock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val button: View = view.findViewById<MaterialButton>(R.id.fab)

        // Tied to viewLifecycleOwner, so this back override is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        view.findViewById<View>(R.id.lockLink)!!.setOnClickListener(ClickDispatcher(this, 17))
        button.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
