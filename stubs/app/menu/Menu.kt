// Stand-in for appcompat's menu internals as this copy names them: menus, items, the cascading popup and its callback.
package app.menu

import android.os.Handler
import android.os.Looper
import android.view.MenuItem

open class MenuItemModel

open class MenuModel {
    var closed = false
        private set

    open fun rootMenu(): MenuModel = this
    open fun close(allMenusAreClosing: Boolean) { closed = true }
    /**
     * Always false and runs nothing, unlike appcompat's MenuBuilder, which invokes the item's
     * action.
     */
    open fun performItemAction(item: MenuItem, presenter: Any?, flags: Int): Boolean = false
}

open class SubMenuModel(val parentMenu: MenuModel, val menuItem: MenuItemModel) : MenuModel() {
    override fun rootMenu() = parentMenu.rootMenu()
}

class PopupMenuInfo(@JvmField val menu: MenuModel)

open class CascadingPopup {
    @JvmField val subMenuHandler = Handler(Looper.getMainLooper())
    @JvmField val showingMenus = ArrayList<PopupMenuInfo>()
    @JvmField var closing = false
}

interface MenuCallback {
    fun onItemSelected(menu: MenuModel, allMenusAreClosing: Boolean)
    fun canSelectItem(menu: MenuModel): Boolean
}
