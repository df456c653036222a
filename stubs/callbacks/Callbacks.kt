// Stand-in for a bundled library's callbacks: one bound to a target, and an ad response callback.
package callbacks

import targets.CallbackTarget

class BoundCallback(val target: CallbackTarget, val kind: Int) : () -> Unit {
    override fun invoke() = target.onCallback(kind)
}

interface ResultCallback
