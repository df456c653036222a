package startup

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.media.LambdaAdapter
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.splash.FragmentSplash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import interstitial.InterstitialAds
import splash.SplashState
import kotlin.coroutines.Continuation

/** Moves the splash screen along with each state of its view model. */
class SplashStateCollector(
    private val fragment: FragmentSplash,
    private val completion: Continuation<Unit>?,
) : suspend (SplashState) -> Unit {
    /**
     * A suspend function object, so the collector awaits each state before taking the next.
     */
    override suspend fun invoke(state: SplashState) {
        when (state) {
            // The phrases run in the splash job, so leaving the screen cancels them; a return to the
            // screen starts them in a new job.
            SplashState.Loading -> {
                // A cancelled job cannot start children, so a fresh one replaces it.
                if (!fragment.splashJob.isActive) fragment.splashJob = Job()
                CoroutineScope(Dispatchers.Main + fragment.splashJob).launch {
                    FragmentSplash.cycleLoadingText(fragment)
                    // Reached only if the phrases finish without being cancelled.
                    fragment.viewModel.setState(SplashState.Traffic)
                }
            }
            SplashState.Traffic -> fragment.findNavController().navigate(R.id.fragmentTraffic)
            // The ad that the traffic screen asked for, then on to the menu.
            SplashState.ShowAds -> InterstitialAds.show("on_action", fragment.requireActivity()) {
                LambdaAdapter(2, fragment, SplashState.Menu).invoke(true)
            }
            // Pops the splash too, so back from the menu does not return to it.
            SplashState.Menu -> fragment.findNavController().navigate(
                R.id.mainMenu, null, NavOptions.Builder().setPopUpTo(R.id.fragmentSplash, true).build()
            )
        }
    }
}
