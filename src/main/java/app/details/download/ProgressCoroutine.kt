package app.details.download

import com.mileria.hogarlain.view.details.FragmentDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows one download progress report on the details screen, as the percentage of the file read.
 * A server that sends no length gives no percentage.
 */
internal class ProgressCoroutine(
    private val details: FragmentDetails,
    private val bytesRead: Long,
    private val contentLength: Long,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (contentLength > 0) {
            // Multiplying before dividing keeps precision. 512 of 2048 bytes gives 51200 / 2048 =
            // 25.
            details.updateProgress((bytesRead * 100 / contentLength).toInt())
        }
    }
}
