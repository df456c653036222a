// Stand-in for a bundled layout engine's menu item click handlers (obfuscated).
package N5

/** The handler of one menu item: runs the item's action in the view. */
class n_2(val view: Any?, val action: Any?, val resolver: Any?, val handler: s_2, val index: Int)

/** The overflow menu's action handler. */
class s_2
