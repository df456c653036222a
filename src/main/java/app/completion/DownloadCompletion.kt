package app.completion

import androidx.lifecycle.lifecycleScope
import app.details.download.DownloadButtonUpdater
import app.details.download.DownloadCoroutine
import com.mileria.hogarlain.view.details.FragmentDetails
import data.ModsStore
import kotlinx.coroutines.launch

object DownloadCompletion {
    /**
     * The details screen has finished installing: the selected file is downloaded, and the
     * download button then acts on its label through DownloadButtonUpdater, which opens it.
     */
    fun onDownloaded(details: FragmentDetails) {
        // With no selected file, nothing is launched.
        val file = ModsStore.selectedFile ?: return
        details.lifecycleScope.launch {
            DownloadCoroutine(details, file.url, file).invoke()
            // The binding is read after the download finishes. If the view is gone by then, no
            // listener is set.
            val binding = details.binding ?: return@launch
            binding.buttonDetailsDownload.setOnClickListener {
                // Each tap launches its own coroutine in the fragment's lifecycle scope.
                details.lifecycleScope.launch { DownloadButtonUpdater(details, binding).invoke() }
            }
        }
    }
}
