/*
 * Shows the subscription offer text built from BillingManager.skuDetails and leaves the screen
 * when either button is pressed. navigateNext emits NavEvent.Navigate on the activity-scoped
 * NavViewModel only while the companion flag is still set. After that it always pops this fragment
 * with navigateUp. The binding is held between onCreateView and onDestroyView.
 */
package com.mileria.hogarlain.view.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import billing.subs.BillingManager

import com.mileria.hogarlain.R

import databinding.FragmentBillingBinding

import nav.NavEvent
import nav.NavViewModel

class BillingFragment : Fragment() {
    private var binding: FragmentBillingBinding? = null

    private val viewModel: NavViewModel by activityViewModels()

    private fun navigateNext() {
        // The flag lives in the companion, so the event is emitted at most once per process across
        // all instances. Later calls only navigate up.
        if (shouldNavigate) {
            shouldNavigate = false
            viewModel.emitNavEvent(NavEvent.Navigate)
        }
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBillingBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is hidden, the click listeners are never attached.
        if (isHidden) {
            return
        }

        val binding = binding
        // With no binding there is nothing to show, so the fragment leaves at once as if a button
        // were pressed.
        if (binding == null) {
            navigateNext()
            return
        }

        // Missing sku details fall back to empty strings, so the text still formats, with blanks.
        // The trial period and the subscription period both go through formatTrialPeriod.
        binding.contentBilling.text = getString(R.string.billing,
            BillingManager.formatTrialPeriod(requireContext(), BillingManager.skuDetails?.freeTrialPeriod ?: ""),
            BillingManager.skuDetails?.price ?: "",
            BillingManager.formatTrialPeriod(requireActivity(), BillingManager.skuDetails?.subscriptionPeriod ?: ""))
        binding.buttonsNext.setOnClickListener { navigateNext() }
        binding.buttonsSkip.setOnClickListener { navigateNext() }
    }

    companion object {
        var shouldNavigate = true
    }
}
