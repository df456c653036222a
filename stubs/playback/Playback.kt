// Stand-in for a bundled video player's playback session and its progress tracker.
package playback

import android.os.Handler

class PlaybackSession(val progressListener: Any?)

class ProgressTracker(val handler: Handler?) {
    class Progress {
        var current = 0L
        var percent = 0f
    }

    val progress = Progress()
    var total = -1L
}
