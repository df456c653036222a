// Stand-in for the Google mediation Facebook adapter's native ad: [d] is the ad's mediation callback.
package com.google.ads.mediation.facebook.rtb

class FacebookRtbNativeAd {
    interface VideoCallback {
        fun onVideoComplete()
    }

    @JvmField var d: VideoCallback? = null
}
