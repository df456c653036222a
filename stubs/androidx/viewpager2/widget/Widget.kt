// Stand-in for a ViewPager2 internal (obfuscated): the pager's current item and whether user input scrolls it.
package androidx.viewpager2.widget

import android.content.Context
import android.widget.FrameLayout

open class o_2(context: Context) : FrameLayout(context) {
    var currentItem = 0
    @JvmField var t = true

    fun d(item: Int, smoothScroll: Boolean) { currentItem = item }
}
