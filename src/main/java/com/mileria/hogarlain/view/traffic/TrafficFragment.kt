/*
 * Screen with an action button wired to ClickDispatcher. It also collects Links.urls through an
 * OnUrlReference that points at this fragment's onUrl(String) method.
 */
package com.mileria.hogarlain.view.traffic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import common.Links
import databinding.TrafficBinding
import lifecycle.collectState
import app.dispatch.ClickDispatcher
import app.lifecycle.BindingFragment
import startup.SplashViewModel
import traffic.OnUrlReference
import traffic.TrafficBindingFactory

class TrafficFragment: BindingFragment<TrafficBinding>(TrafficBindingFactory.instance) {
    val viewModel: SplashViewModel by activityViewModels()
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Returns early when binding is null, so neither the click listener nor the url collection
        // is set up.
        val binding = this.binding ?: return
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 20))
        // Collects the shared url flow and forwards each url to onUrl
        collectState(Links.urls,
            OnUrlReference(2, this, TrafficFragment::class.java, "onUrl", "onUrl(Ljava/lang/String;)V", 4, 1))
    }
}
