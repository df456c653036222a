// Stand-in for a bundled library's file-channel source as this copy names it.
package app.io

import java.nio.channels.FileChannel

interface BufferSource {
    fun openChannel(): FileChannel
}
