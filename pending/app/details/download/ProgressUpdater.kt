package app.details.download

import app.completion.DownloadCompletion
import com.mileria.hogarlain.R
import com.mileria.hogarlain.databinding.DetailsScreenBinding
import com.mileria.hogarlain.view.details.FragmentDetails
import q7.D_2
import q7.E_2

/**
 * One progress step: add amount, then either schedule the next step or, at max, restore the
 * download button and report completion.
 */
internal class ProgressUpdater(
    private val insetAmount: Long,
    private val details: FragmentDetails,
    private val binding: DetailsScreenBinding,
    private val amount: Int
) : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        E_2.k(insetAmount)
        // For example, progress 40 plus amount 10 gives 50.
        val newProgress = binding.progressBar.progress + amount
        details.updateProgress(newProgress)

        // Checks the bar as it is after updateProgress, not newProgress.
        if (binding.progressBar.progress < binding.progressBar.max) {
            details.startProgressJob()
        } else {
            binding.buttonDetailsDownload.text = details.getString(R.string.download_btn)
            details.resetToDownloadState()
            DownloadCompletion.onDownloaded(details)
        }
    }
}
