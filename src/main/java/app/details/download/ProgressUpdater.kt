/*
 * Moves the install progress bar forward by amount after a delay of insetAmount milliseconds. It
 * schedules itself again through startProgressJob until the bar is full. At the max it restores
 * the download label and state and reports completion.
 */
package app.details.download

import app.completion.DownloadCompletion
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.details.FragmentDetails
import databinding.FragmentDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProgressUpdater(
    private val insetAmount: Long,
    private val details: FragmentDetails,
    private val binding: FragmentDetailsBinding,
    private val amount: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(insetAmount)
        val newProgress = binding.progressBarInstall.progress + amount
        details.updateProgress(newProgress)

        // Reads the bar after updateProgress. For example, progress 90 plus amount 10 reaches max
        // 100 and ends the loop.
        if (binding.progressBarInstall.progress < binding.progressBarInstall.max) {
            details.startProgressJob()
        } else {
            binding.buttonDetailsDownload.text = details.getString(R.string.download_btn)
            details.resetToDownloadState()
            DownloadCompletion.onDownloaded(details)
        }
    }
}
