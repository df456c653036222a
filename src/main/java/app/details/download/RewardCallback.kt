/*
 * Handles a success flag. On true it runs after only if rewardedEarned is set. On false it shows
 * an on_action interstitial and passes after along.
 */
package app.details.download

import com.mileria.hogarlain.view.details.FragmentDetails
import interstitial.InterstitialAds
import kotlin.jvm.internal.Ref

internal class RewardCallback(
    private val rewardedEarned: Ref.BooleanRef,
    private val after: () -> Unit,
    private val details: FragmentDetails
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            if (rewardedEarned.element) {
                after()
            }
        } else {
            InterstitialAds.show("on_action", details.requireActivity(), after)
        }
    }
}
