// Stand-in for the menu model of a bundled appcompat copy (invented package menu).
package menu

/** The menu an action mode is created with. */
open class MenuModel
