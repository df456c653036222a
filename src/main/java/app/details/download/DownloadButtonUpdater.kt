/*
 * Dispatches a download-button press by the button's current label. Each label maps to a
 * DetailsClickAction code, which runs through runActionWithInterstitial. Only the install and
 * download-complete labels pass true. A label that matches none of the five strings does nothing.
 */
package app.details.download

import android.text.format.DateUtils
import com.mileria.hogarlain.R
import com.mileria.hogarlain.view.details.FragmentDetails
import databinding.FragmentDetailsBinding

internal class DownloadButtonUpdater(private val details: FragmentDetails, private val binding: FragmentDetailsBinding) : suspend () -> Unit {
    override suspend fun invoke() {
        val buttonDetails = binding.buttonDetailsDownload
        val currentTime = System.currentTimeMillis()

        // Ignores clicks within a second of the previous one
        if (currentTime - details.startTime >= DateUtils.SECOND_IN_MILLIS) {
            // startTime lives on the fragment and changes only when a press is accepted. For
            // example, presses at 0 ms and 600 ms run once, and a press at 1000 ms runs again.
            details.startTime = currentTime
            val buttonText = buttonDetails.text

            when (buttonText) {
                details.getString(R.string.install_btn),
                details.getString(R.string.download_complete_btn) -> {
                    details.runActionWithInterstitial(true, DetailsClickAction(details, 0))
                }

                details.getString(R.string.installing_btn) -> {
                    details.runActionWithInterstitial(false, DetailsClickAction(details, 1))
                }

                details.getString(R.string.processing_btn) -> {
                    details.runActionWithInterstitial(false, DetailsClickAction(details, 2))
                }

                details.getString(R.string.download_btn) -> {
                    details.runActionWithInterstitial(false, DetailsClickAction(details, 3))
                }
            }
        }
    }
}
