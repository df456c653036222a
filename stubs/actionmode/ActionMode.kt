// Stand-in for the action-mode callback types of a bundled appcompat copy (invented package actionmode).
package actionmode

import android.view.Menu
import android.view.MenuItem
import app.menu.MenuModel

/** The running action mode a callback is told about. */
open class ModeHandle

interface ModeCallback {
    fun onCreate(mode: ModeHandle?, menu: MenuModel?): Boolean
    fun onPrepare(mode: ModeHandle?, menu: Menu?): Boolean
    fun onItemClicked(mode: ModeHandle?, item: MenuItem?): Boolean
    fun onDestroy(mode: ModeHandle?)
}
