package interstitial

import ads.AdCallback
import ads.AdState
import android.app.Activity
import com.mileria.hogarlain.Application

object InterstitialAds {
    /** Shows the interstitial for the placement if one is ready, then runs [onDone] in any case. */
    fun show(placement: String, activity: Activity, onDone: () -> Unit) {
        val provider = Application.adProvider
        // Every failed check still runs onDone at once, so the caller's flow never waits on a
        // missing ad.
        if (!AdState.showAllowed || provider == null || !provider.isReady()) {
            onDone()
            return
        }
        provider.show(activity, AdCallback({ onDone() }))
    }
}
