/*
 * Streams a URL into a MediaStore entry created by DownloadStorage, one buffer at a time. Each
 * chunk updates the shared progressStatus, which downloadPollJob watches, and starts a separate
 * progressManager coroutine. The loop keeps going only while the URL stays in
 * DownloadStorage.activeDownloads, so removing it elsewhere cancels the download. Whichever path
 * ends the job, onComplete runs only if the URL is still listed, and the URL is removed first, so
 * the job and the poll job report at most once between them.
 */
package app.media

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.InputStream
import java.net.URL

suspend fun downloadJob(
    scope: CoroutineScope,
    url: String,
    activity: FragmentActivity,
    outFileName: String,
    progressStatus: Ref.LongRef,
    onComplete: (File?) -> Unit,
    progressManager: suspend (Long, Long) -> Unit,
) {
    try {
        // The first connection is used only for the length, and a second one reads the data;
        // contentLengthLong is -1 when the server sends no length.
        val urlConnection = URL(url).openConnection()
        urlConnection.connect()
        val contentLength: Long = urlConnection.contentLengthLong
        val inputStream: InputStream = URL(url).openStream()
        // The file extension is passed on as the MIME type
        val mimeType = outFileName.split('.').last()
        val outputStream =
            DownloadStorage.createOutputStream(activity, outFileName, mimeType)
        val data = ByteArray(DEFAULT_BUFFER_SIZE)
        var bytesRead: Int = inputStream.read(data)
        var totalBytesTransferred: Long = 0L
        // read returns -1 at end of stream, which ends the loop; a read of 0 bytes keeps it going.
        while (bytesRead >= 0) {
            if (DownloadStorage.activeDownloads.contains(url)) {
                if (outputStream != null) {
                    outputStream.write(data, 0, bytesRead)
                }
                totalBytesTransferred += bytesRead
                progressStatus.element = totalBytesTransferred
                // The launched coroutine is not awaited, and it reads the counter when it runs,
                // not when it is launched.
                scope.launch(Dispatchers.IO) {
                    progressManager(totalBytesTransferred, contentLength)
                }
                bytesRead = inputStream.read(data)
            } else {
                // The download was cancelled
                outputStream?.close()
                inputStream.close()
                break
            }
        }
        // Only a natural end of stream reaches here with a negative count; the cancelled branch
        // has already closed both streams.
        if (bytesRead < 0) {
            outputStream?.close()
            inputStream.close()
        }
        // A cancelled download was removed from the set, so nothing is reported for it.
        if (DownloadStorage.activeDownloads.contains(url)) {
            DownloadStorage.activeDownloads.remove(url)
            // Nothing was stored without an output stream, so no file is reported.
            val file = if (outputStream == null) null else try {
                File(DownloadStorage.getDownloadPath(activity, outFileName))
            } catch (e: Exception) {
                null
            }
            onComplete(file)
        }
    } catch (e: Exception) {
        // Any failure, such as a bad URL or a missing storage directory, reports a null file, but
        // only if no one else has ended the download.
        if (DownloadStorage.activeDownloads.contains(url)) {
            DownloadStorage.activeDownloads.remove(url)
            onComplete(null)
        }
    }
}
