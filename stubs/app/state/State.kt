// Stand-in for a bundled layout engine's variable scope and listener holders.
package app.state

class ScopeState {
    val dependents = HashMap<String, MutableList<String>>()
    val cache = HashMap<String, Any?>()
    val observers = HashMap<String, MutableList<() -> Unit>>()
}

class Item(val value: Float)

class ListenerHolderA {
    val listeners = ArrayList<(String) -> Unit>()
}

class ListenerHolderB {
    val listeners = ArrayList<(String) -> Unit>()
}

fun interface Disposer {
    fun dispose()
}
