// Stand-in for appcompat widget internals (obfuscated): menu hover listener, page-change listener and the menu popup presenter.
package androidx.appcompat.widget

import app.menu.MenuCallback
import app.menu.MenuItemModel
import app.menu.MenuModel

/** Hover enter (o) and exit (l) over a menu item. */
interface Z {
    fun l(menu: MenuModel, item: MenuItemModel)
    fun o(menu: MenuModel, item: MenuItemModel)
}

interface F0_2 {
    fun onPageScrolled(position: Int, positionOffset: Float)
    fun onPageSelected(position: Int)
    fun onScrollStateChanged(state: Int)
}

interface p_2

/** A popup presenter: its own menu [d] and the selection listener [g]. */
open class l_2(@JvmField val d: MenuModel?) {
    @JvmField var g: MenuCallback? = null
}
