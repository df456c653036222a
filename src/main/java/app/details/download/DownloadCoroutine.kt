/*
 * Downloads the file at fileUrl and stores the resulting File, or null, in
 * DownloadSession.downloadedFile, where DetailsClickAction picks it up. It suspends the caller
 * with suspendCoroutine and starts two coroutines in the caller's context. One is downloadJob on
 * the IO dispatcher, which reports byte counts to ProgressFunction; the other is downloadPollJob.
 * Both share the bytesTransferred counter and one CompletionCallback.
 */
package app.details.download

import android.os.Build
import app.download.CompletionCallback
import app.download.DownloadContinuation
import app.media.downloadJob
import app.media.downloadPollJob
import app.media.DownloadStorage
import app.media.Link
import app.permissions.PermissionRequester
import app.session.DownloadSession
import com.mileria.hogarlain.view.details.FragmentDetails
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
internal class DownloadCoroutine(
    private val details: FragmentDetails,
    private val fileUrl: String?,
    private val download: Link
) : suspend () -> Unit {
    /**
     * Stores the result in DownloadSession. The result is null when fileUrl is null.
     */
    override suspend fun invoke() {
        val activity = details.requireActivity()
        val title = download.title

        // Suspends until the download jobs report a result through the callback
        val downloadFile: File? = fileUrl?.let { url ->
            suspendCoroutine<File?> { continuation ->
                DownloadStorage.activeDownloads.add(url)
                // The scope is built from the continuation's context, so both launched jobs are
                // children of the caller's job and are cancelled with it.
                val scope = CoroutineScope(continuation.context)
                val bytesTransferred = Ref.LongRef()
                val progressFn = ProgressFunction(details)

                // Storage permissions are requested only below Android 11 (API 30).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    PermissionRequester.request(activity, arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ), 101)
                }

                // The nanoTime prefix keeps target names distinct when the same title is
                // downloaded twice.
                val targetName = System.nanoTime().toString() + title
                val result = DownloadContinuation(continuation)
                val resumed = AtomicBoolean(false)
                val callback = CompletionCallback(0, resumed, result)

                scope.launch(Dispatchers.IO) {
                    downloadJob(this, url, activity, targetName, bytesTransferred, callback, progressFn)
                }

                scope.launch {
                    downloadPollJob(url, bytesTransferred, callback)
                }
            }
        }
        DownloadSession.downloadedFile = downloadFile
    }
}
