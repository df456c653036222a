// Stand-in for the Facebook Audience Network media view and its listener.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout

/**
 * Shows nothing, unlike Audience Network's MediaView, which renders media.
 */
class MediaView(context: Context) : FrameLayout(context)

interface MediaViewListener {
    fun onComplete(mediaView: MediaView)
    fun onEnterFullscreen(mediaView: MediaView)
    fun onExitFullscreen(mediaView: MediaView)
    fun onFullscreenBackground(mediaView: MediaView)
    fun onFullscreenForeground(mediaView: MediaView)
    fun onPause(mediaView: MediaView)
    fun onPlay(mediaView: MediaView)
    fun onVolumeChange(mediaView: MediaView, volume: Float)
}
