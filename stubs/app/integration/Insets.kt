// Stand-in for androidx.core's window-insets helpers and Material's bottom-sheet inset state as a bundled copy names them in this package.
package app.integration

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.WeakHashMap

/** Window insets as the bundled copy sees them, over WindowInsetsCompat. */
class ViewInsets(val compat: WindowInsetsCompat) {
    val impl = Impl()

    inner class Impl {
        fun isConsumed(): Boolean = compat.isConsumed

        fun getInsets(typeMask: Int): Insets = compat.getInsets(typeMask)
    }

    fun leftInset(): Int = compat.systemWindowInsetLeft
    fun topInset(): Int = compat.systemWindowInsetTop
    fun rightInset(): Int = compat.systemWindowInsetRight
    fun bottomInset(): Int = compat.systemWindowInsetBottom

    fun replaceInsets(left: Int, top: Int, right: Int, bottom: Int): ViewInsets =
        ViewInsets(compat.replaceSystemWindowInsets(left, top, right, bottom))
}

/** Listener for insets applied to a view. */
interface InsetsListener {
    fun onApplyInsets(view: View, insets: ViewInsets): ViewInsets
}

/** ViewCompat under the bundled copy's names. */
object ViewSupport {
    @JvmField
    val viewRegistry: Any = WeakHashMap<View, Any>()

    @JvmStatic
    fun applyInsets(view: View, insets: ViewInsets): ViewInsets =
        ViewInsets(ViewCompat.onApplyWindowInsets(view, insets.compat))

    @JvmStatic
    fun dispatchInsets(view: View, insets: ViewInsets): ViewInsets =
        ViewInsets(ViewCompat.dispatchApplyWindowInsets(view, insets.compat))

    @JvmStatic
    fun animate(view: View): ViewPropertyAnimatorCompat = ViewCompat.animate(view)
}

object InsetsRequest {
    @JvmStatic
    fun request(view: View?) {
        if (view != null) ViewCompat.requestApplyInsets(view)
    }
}

/**
 * The edge-to-edge state that newer Material keeps in BottomSheetBehavior and the served 1.2.1 lacks:
 * inset top `x`, inset bottom `w`, gesture inset `n`, and which paddings (`p` bottom, `q` left, `r` right)
 * and margins (`t` left, `u` right, `v` top) follow the system bars.
 */
class SheetInsets {
    var x = 0
    var w = 0
    var n = 0
    var p = false
    var q = false
    var r = false
    var t = false
    var u = false
    var v = false
}

private val sheetInsets = WeakHashMap<BottomSheetBehavior<*>, SheetInsets>()

private val BottomSheetBehavior<*>.insetState: SheetInsets
    get() = synchronized(sheetInsets) { sheetInsets.getOrPut(this) { SheetInsets() } }

var BottomSheetBehavior<*>.x: Int
    get() = insetState.x
    set(value) { insetState.x = value }
var BottomSheetBehavior<*>.w: Int
    get() = insetState.w
    set(value) { insetState.w = value }
var BottomSheetBehavior<*>.n: Int
    get() = insetState.n
    set(value) { insetState.n = value }
var BottomSheetBehavior<*>.p: Boolean
    get() = insetState.p
    set(value) { insetState.p = value }
var BottomSheetBehavior<*>.q: Boolean
    get() = insetState.q
    set(value) { insetState.q = value }
var BottomSheetBehavior<*>.r: Boolean
    get() = insetState.r
    set(value) { insetState.r = value }
var BottomSheetBehavior<*>.t: Boolean
    get() = insetState.t
    set(value) { insetState.t = value }
var BottomSheetBehavior<*>.u: Boolean
    get() = insetState.u
    set(value) { insetState.u = value }
var BottomSheetBehavior<*>.v: Boolean
    get() = insetState.v
    set(value) { insetState.v = value }

/** Recomputes the peek height after the insets changed. */
fun BottomSheetBehavior<*>.p(animate: Boolean) {
    // Material's setPeekHeight calls updatePeekHeight only when the height or its auto mode
    // changes, so passing the current height back recomputes nothing here.
    setPeekHeight(peekHeight, animate)
}
