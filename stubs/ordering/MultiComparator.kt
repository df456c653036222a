// Stand-in for a bundled merged Comparator (invented package ordering); kind 5 orders rects top to bottom, then left to right.
package ordering

import android.graphics.Rect

class MultiComparator(val kind: Int) : Comparator<Rect> {
    override fun compare(a: Rect, b: Rect): Int =
        if (a.top != b.top) a.top.compareTo(b.top) else a.left.compareTo(b.left)
}
