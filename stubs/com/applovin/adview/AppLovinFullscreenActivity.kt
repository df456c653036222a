// Stand-in for the AppLovin SDK (not served): its fullscreen ad activity.
package com.applovin.adview

import android.app.Activity

open class AppLovinFullscreenActivity : Activity() {
    companion object {
        /** The posted dismiss of the ad: the activity finishes. */
        @JvmStatic
        fun a(activity: AppLovinFullscreenActivity) {
            activity.finish()
        }

        /** The posted countdown tick of the ad (milliseconds left); nothing to draw here. */
        @JvmStatic
        fun b(activity: AppLovinFullscreenActivity, millisLeft: Long) {}
    }
}
