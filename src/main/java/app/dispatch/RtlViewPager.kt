/*
 * ViewPager whose public item indices run in reverse when the layout is right to left.
 * getCurrentItem and both setCurrentItem overloads convert between caller and internal indices
 * with count - index - 1. Each added listener is wrapped in RtlPageChangeListener so its callbacks
 * use the same numbering. The listener-to-wrapper map lets removal find the wrapper that was
 * actually registered.
 */
package app.dispatch

import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.list.FutureHelper
import java.util.HashMap

/**
 * View pager that reverses item positions when laid out right to left.
 */
abstract class RtlViewPager(context: Context) : ViewPager(context, null) {
    // Wrapper registered for each listener, so it can be removed again
    val listenerMap: HashMap<OnPageChangeListener, RtlPageChangeListener> = HashMap()

    final override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapper = RtlPageChangeListener(this, listener)
        // Adding the same listener again replaces its map entry with the new wrapper.
        listenerMap.put(listener, wrapper)
        super.addOnPageChangeListener(wrapper)
    }

    final override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        // A listener that was never added through this pager has no wrapper, so nothing is
        // removed.
        val wrapper = listenerMap.remove(listener)
        if (wrapper != null) {
            super.removeOnPageChangeListener(wrapper)
        }
    }

    override fun getCurrentItem(): Int {
        val current: Int = super.getCurrentItem()
        val adapter = getAdapter()
        // The mapping is its own inverse: with 5 items, internal 0 reads as 4, and setting 4 goes
        // to internal 0.
        return if ((adapter != null) && FutureHelper.isRtl(this)) adapter.getCount() - current - 1 else current
    }

    final override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val adapter = getAdapter()
        val realItem = if ((adapter != null) && FutureHelper.isRtl(this)) adapter.getCount() - item - 1 else item
        super.setCurrentItem(realItem, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        val adapter = getAdapter()
        val realItem = if ((adapter != null) && FutureHelper.isRtl(this)) adapter.getCount() - item - 1 else item
        super.setCurrentItem(realItem)
    }

    final override fun clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners()
        listenerMap.clear()
    }
}
