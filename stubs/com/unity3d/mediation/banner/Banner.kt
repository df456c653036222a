// Stand-in for the Unity LevelPlay banner view.
package com.unity3d.mediation.banner

import android.content.Context
import android.widget.FrameLayout

open class LevelPlayBannerAdView(context: Context) : FrameLayout(context) {
    var destroyed = false
        private set

    /**
     * This stub only sets a flag, unlike LevelPlay's view, which also releases its banner.
     */
    fun destroy() { destroyed = true }
}
