/*
 * Turns download progress reports into UI work: each bytesRead and contentLength pair runs a
 * ProgressCoroutine once the fragment is started.
 */
package app.details.download

import androidx.lifecycle.whenStarted
import com.mileria.hogarlain.view.details.FragmentDetails

internal class ProgressFunction(private val receiver: FragmentDetails) : suspend (Long, Long) -> Unit {
    override suspend operator fun invoke(bytesRead: Long, contentLength: Long) {
        receiver.whenStarted(ProgressCoroutine(receiver, bytesRead, contentLength, null))
    }
}
