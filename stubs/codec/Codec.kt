// Stand-in for a bundled video player's codec info and MIME helpers.
package codec

import format.TrackFormat

class CodecInfo(val mimeType: String, private val supported: Set<String>) {
    fun supportsFormat(format: Any?, checkPerformance: Boolean): Boolean =
        (format as TrackFormat).sampleMimeType in supported
}

interface CodecScorer {
    fun matches(entry: Any?): Int
}

object CodecSupport {
    /** Dolby Vision streams may be decoded as their base layer. */
    fun alternativeMimeType(format: Any?): String? =
        if ((format as TrackFormat).sampleMimeType == "video/dolby-vision") "video/hevc" else null
}
