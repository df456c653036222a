package app.download

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The download job and the poll job report through one callback; only the first report is handed
 * on, since a continuation can be resumed once.
 */
class CompletionCallback(
    kind: Int,
    private val resumed: AtomicBoolean,
    private val result: DownloadContinuation
) : (File?) -> Unit {
    /**
     * compareAndSet checks and marks in one atomic step, so two reports arriving at once still
     * pass only one on.
     */
    override fun invoke(file: File?) {
        if (resumed.compareAndSet(false, true)) {
            result(file)
        }
    }
}
