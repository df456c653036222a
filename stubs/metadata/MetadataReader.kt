// Stand-in for emoji2's font metadata reader of a bundled copy (invented package metadata); keeps the raw metadata table.
package metadata

import java.nio.ByteBuffer

/**
 * Returns raw bytes; emoji2's reader parses a MetadataList.
 */
object MetadataReader {
    /** A read-only copy of the font's metadata bytes. */
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.asReadOnlyBuffer()
}
