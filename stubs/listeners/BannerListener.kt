// Stand-in for the mediation SDK's Google banner listener: forwards load, failure and click to the agent.
package listeners

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velvovik.adapters.admob.AdMobAdUtils
import com.velvovik.mediation.MediationAgent

class BannerListener(val agent: MediationAgent, val kind: Int) : AdListener() {
    override fun onAdLoaded() = agent.onAdLoaded()
    override fun onAdFailedToLoad(error: LoadAdError) = AdMobAdUtils.reportLoadError(agent, error)
    override fun onAdClicked() = agent.onAdClicked()
}
