// Stand-in for a bundled video player's seek maps as this copy names them.
package extractor

open class SeekMap(val durationUs: Long, val isSeekable: Boolean)

class UnseekableSeekMap(durationUs: Long) : SeekMap(durationUs, false)
