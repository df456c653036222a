// Stand-in for the subtitle types of a bundled video player (invented package subtitle).
package subtitle

/** One cue of a subtitle track. */
open class CueItem(@JvmField val text: CharSequence?) {
    companion object {
        @JvmField
        val EMPTY = CueItem("")
    }
}

/** A subtitle track: cues by time and the sorted times at which they change. */
interface CueTimeline {
    fun getCues(timeUs: Long): List<*>?
    fun getEventTime(index: Int): Long
    fun getEventTimeCount(): Int
    fun getNextEventTimeIndex(timeUs: Long): Int
}
