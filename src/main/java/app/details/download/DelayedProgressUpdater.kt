/*
 * Runs one delayed progress step for the details screen as a coroutine body that takes its scope
 * as a parameter. The delay is in milliseconds and passes before any view is touched.
 */
package app.details.download

import androidx.lifecycle.whenStarted
import com.mileria.hogarlain.view.details.FragmentDetails
import databinding.FragmentDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedProgressUpdater(
    private val insetAmount: Long,
    private val details: FragmentDetails,
    private val binding: FragmentDetailsBinding,
    private val amount: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Waits through delay(insetAmount), then hands the actual update to ProgressStep for this
     * fragment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(insetAmount)
        // whenStarted runs the block only while the fragment's lifecycle is at least STARTED.
        details.whenStarted(ProgressStep(details, binding, amount, null))
    }
}
