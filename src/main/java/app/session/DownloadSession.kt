package app.session

import java.io.File

/**
 * The details screen's download state: the file the last download stored, opened from the
 * details screen.
 */
object DownloadSession {
    /**
     * Both fields live in a process-wide object. Every screen shares them, and they are lost when
     * the process ends.
     */
    var downloadActive = false
    var downloadedFile: File? = null
}
