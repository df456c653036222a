/*
 * Forwards page-change callbacks to a wrapped listener. When the pager is right to left and has an
 * adapter, page indices and scroll offsets are first converted into reversed order. Scroll state
 * always passes through unchanged.
 */
package app.dispatch

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.list.FutureHelper

/**
 * Wraps a page change listener and mirrors positions and offsets when the pager is laid out right to left.
 */
class RtlPageChangeListener(
    val pager: RtlViewPager,
    val listener: ViewPager.OnPageChangeListener
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        listener.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val viewPager: ViewPager = pager
        val adapter: PagerAdapter? = viewPager.adapter
        var page = position
        var offset = positionOffset
        var offsetPixels = positionOffsetPixels
        if (FutureHelper.isRtl(viewPager) && adapter != null) {
            val count = adapter.count
            // Starts with the width the current page leaves free plus the scrolled pixels, then
            // steps forward a page at a time until that is used up; the leftover gives the
            // mirrored offset. Example: five full-width pages, width 1000, position 2,
            // offsetPixels 300: remaining 300, one step gives page 3 and -700, so page 5-3-1=1,
            // offsetPixels 700, offset 0.7.
            var remaining = ((1 - adapter.getPageWidth(page)) * viewPager.width).toInt() + offsetPixels

            while (page < count && remaining > 0) {
                page++
                remaining -= (adapter.getPageWidth(page) * viewPager.width).toInt()
            }

            page = count - page - 1
            offsetPixels = -remaining
            offset = offsetPixels.toFloat() / (adapter.getPageWidth(page) * viewPager.width)
        }

        listener.onPageScrolled(page, offset, offsetPixels)
    }

    override fun onPageSelected(position: Int) {
        val viewPager: ViewPager = pager
        val adapter: PagerAdapter? = viewPager.adapter
        // With 5 pages, internal selection 0 is reported as 4.
        val page = if (FutureHelper.isRtl(viewPager) && adapter != null) adapter.count - position - 1 else position

        listener.onPageSelected(page)
    }
}
