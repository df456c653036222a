/*
 * Packs three behaviours into one function object, chosen by kind, with arg1 and arg2 cast to what
 * that kind needs. Passing the wrong types for a kind throws ClassCastException when it is
 * invoked.
 */
package app.media

import account.AccountRepository
import com.mileria.hogarlain.view.details.FragmentDetails
import com.mileria.hogarlain.view.splash.FragmentSplash
import dialog.PromptDialog
import splash.SplashState
import java.util.concurrent.atomic.AtomicBoolean

class LambdaAdapter(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Runs the callback only once
                val flag = arg1 as AtomicBoolean
                val cb = arg2 as (Any?) -> Unit
                // getAndSet makes the flag shared by every adapter built with the same
                // AtomicBoolean, so only the first invocation of any of them passes through.
                if (!flag.getAndSet(true)) cb(p1)
            }
            1 -> {
                val isVip = p1 as Boolean
                val onOpen = arg1 as () -> Unit
                val frag = arg2 as FragmentDetails
                // onOpen runs when p1 is true or the repository's user value is null; otherwise
                // the prompt dialog is shown.
                when {
                    isVip -> onOpen()
                    AccountRepository
                        .instance
                        .user
                        .value == null -> onOpen()
                    else -> PromptDialog().show(
                        frag.parentFragmentManager,
                        PromptDialog::class.java.name
                    )
                }
            }
            else -> {
                // Only the type is checked here, and the value itself is not used.
                p1 as Boolean
                val splashView = arg1 as FragmentSplash
                val nextState = arg2 as SplashState
                splashView.viewModel.setState(nextState)
            }
        }
    }
}
