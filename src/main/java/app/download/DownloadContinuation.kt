package app.download

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the suspended download with the downloaded file, or null when it failed.
 */
class DownloadContinuation(private val continuation: Continuation<File?>) : (File?) -> Unit {
    /**
     * A continuation may be resumed only once, which is why CompletionCallback lets just the first
     * report through.
     */
    override fun invoke(file: File?) = continuation.resume(file)
}
