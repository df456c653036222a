// Stand-in for the exchange renderer's win notifier: the won bid and the end of its win event.
package events

open class WinNotifier(@JvmField val bid: Any?) {
    var finished = false
        private set

    fun onWinEventFinished() { finished = true }
}
