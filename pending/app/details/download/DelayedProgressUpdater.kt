package app.details.download

import com.mileria.hogarlain.databinding.DetailsScreenBinding
import com.mileria.hogarlain.view.details.FragmentDetails
import q7.D_2
import q7.E_2

internal class DelayedProgressUpdater(
    private val insetAmount: Long,
    private val details: FragmentDetails,
    private val binding: DetailsScreenBinding,
    private val amount: Int
) : suspend (D_2) -> Unit {
    /**
     * Waits through E_2.k(insetAmount), then hands the actual update to ProgressStep for this
     * fragment.
     */
    override suspend fun invoke(scope: D_2) {
        E_2.k(insetAmount)
        android.support.v4.media.session.b_2.X0(details, ProgressStep(details, binding, amount, null))
    }
}
