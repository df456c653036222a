// Stand-in for a bundled library's callback bound to a target.
package callbacks

import targets.CallbackTarget

class BoundCallback(val target: CallbackTarget, val kind: Int) : () -> Unit {
    override fun invoke() = target.onCallback(kind)
}
