/*
 * Declares an abstract contract that builds an Intent from an input and turns an activity result
 * back into an output.
 */
package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class ResultContract<in I, out O> {
    abstract fun createIntent(context: Context, input: I): Intent

    @Suppress("UNUSED_PARAMETER")
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<@UnsafeVariance O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
