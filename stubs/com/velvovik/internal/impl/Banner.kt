// Stand-in for the mediation SDK's banner container and marquee text: the container keeps the shown banner content.
package com.velvovik.internal.impl

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.velvovik.internal.content.BannerContent
import java.util.concurrent.atomic.AtomicBoolean

open class BannerContainer(context: Context) : FrameLayout(context) {
    var adListener: Any? = null
    var banner: BannerContent? = null
    val adLoading = AtomicBoolean(false)
    var waitingForAd = false
    var disabled = false
        private set
    var changes = 0
        private set

    fun handleDisabled() { disabled = true }
    fun onContentChanged() { changes++ }
}

class MarqueeTextView(context: Context) : TextView(context)
