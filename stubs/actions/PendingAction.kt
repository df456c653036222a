// Stand-in for a bundled library's deferred action.
package actions

fun interface PendingAction {
    fun perform()
}
