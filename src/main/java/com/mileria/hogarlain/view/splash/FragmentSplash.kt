/*
 * Splash screen that collects the activity-scoped SplashViewModel.state through
 * SplashStateCollector and can cycle loading phrases in its text view. splashJob acts as a parent
 * job. When it is still active, onStop cancels each of its children and then the job itself.
 */
package com.mileria.hogarlain.view.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mileria.hogarlain.R
import databinding.SplashBinding
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.lifecycle.BindingFragment
import lifecycle.collectState
import startup.SplashBindingFactory
import startup.SplashStateCollector
import startup.SplashViewModel

class FragmentSplash
: BindingFragment<SplashBinding>(SplashBindingFactory.instance) {
    val viewModel: SplashViewModel by activityViewModels()

    companion object {
        // Picks up to three random phrases from loading_phrases and shows each one for 5000 ms, so
        // one run lasts at most 15 seconds. A null binding skips the text update, but the delays
        // still run.
        suspend fun cycleLoadingText(fragment: FragmentSplash) {
            for (item in fragment.requireContext().resources
                .getStringArray(R.array.loading_phrases)
                .asSequence()
                .shuffled()
                .take(3)
                .toList()
            ) {
                fragment.binding?.splsLoadingText?.text = item
                delay(5000L)
            }
        }
    }
    // Once cancelled in onStop, this job stays cancelled unless a new Job is assigned to the var.
    var splashJob: CompletableJob = Job()
    override fun onStop() {
        super.onStop()
        if (splashJob.isActive) {
            for (coroutine in splashJob.children) {
                coroutine.cancel()
            }
            splashJob.cancel()
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        collectState(viewModel.state, SplashStateCollector(this, null))
    }
}
