/*
 * Acts as a watchdog running alongside downloadJob, sharing its progressStatus and the
 * DownloadStorage.activeDownloads set.
 */
package app.media

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import java.io.File

// Gives up on the download when no progress was made within 7 seconds
suspend fun downloadPollJob(
    url: String,
    progressStatus: Ref.LongRef,
    onError: (File?) -> Unit
) {
    // Starting below zero lets the first check pass even with no bytes yet, which gives the
    // download a first 7-second window.
    var previousProgressStatus = -1L
    while (DownloadStorage.activeDownloads.contains(url)) {
        val progress = progressStatus.element
        if (previousProgressStatus < progress) {
            previousProgressStatus = progress
            delay(7000)
        } else {
            // The URL is checked again so a download that just finished or failed is not reported
            // a second time.
            if (DownloadStorage.activeDownloads.contains(url)) {
                DownloadStorage.activeDownloads.remove(url)
                onError(null)
                return
            }
            return
        }
    }
}
