// Stand-in for a bundled layout engine's widgets.
package app.widgets

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

interface PathAware {
    val path: Any?
}

interface GridHolder {
    fun setColumnCount(count: Int)
}

open class FocusView(context: Context) : View(context) {
    fun setEnabledInternal(enabled: Boolean) = super.setEnabled(enabled)
}

fun interface InterceptListener {
    fun onIntercept(view: View, event: MotionEvent): Boolean
}

object AlwaysInterceptListener : InterceptListener {
    override fun onIntercept(view: View, event: MotionEvent) = true
}

open class InterceptHolder(context: Context) : FrameLayout(context) {
    private var listener: InterceptListener? = null

    fun setOnInterceptTouchEventListener(listener: InterceptListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        listener?.onIntercept(this, ev) ?: super.onInterceptTouchEvent(ev)
}
