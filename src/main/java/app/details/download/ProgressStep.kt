/*
 * Runs one progress update on the details screen by building a ProgressUpdater with 0L as its
 * first argument and the stored details, binding and amount.
 */
package app.details.download

import com.mileria.hogarlain.view.details.FragmentDetails
import databinding.FragmentDetailsBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update part of ProgressUpdater, after DelayedProgressUpdater has waited.
 */
internal class ProgressStep(
    private val details: FragmentDetails,
    private val binding: FragmentDetailsBinding,
    private val amount: Int,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new updater is made on each call and runs in the scope passed in.
     */
    override suspend fun invoke(scope: CoroutineScope) = ProgressUpdater(0L, details, binding, amount).invoke(scope)
}
