// Stand-in for a bundled video player's FLAC stream info and seek position converter.
package flac

class StreamMetadata(val sampleRate: Int, val totalSamples: Long)

interface TimestampConverter {
    fun clampPosition(positionUs: Long): Long
}
