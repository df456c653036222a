// Stand-in for a Unity Ads SDK class: its web view's touch hook.
package com.unity3d.ads.adplayer

import android.view.MotionEvent
import android.view.View

class AndroidWebViewContainer {
    var lastAction = -1

    companion object {
        @JvmStatic
        fun a(container: AndroidWebViewContainer, view: View, event: MotionEvent): Boolean {
            container.lastAction = event.action
            return false
        }
    }
}
