// Stand-in for a bundled video player's progressive media period as this copy names it.
package media

import extractor.SeekMap

class ProgressivePeriod(val listener: Listener) {
    fun interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }

    @JvmField var seekMap: SeekMap? = null
    @JvmField var icyHeaders: Any? = null
    @JvmField var durationUs = 0L
    @JvmField var isLive = false
    @JvmField var lengthKnown = false
    @JvmField var dataType = 0
    @JvmField var prepared = false

    fun maybeFinishPrepare() { prepared = true }
}
