// Stand-in for obfuscated lifecycle internals: the saved-state handles view model of an owner.
package androidx.lifecycle

object Y_2 {
    class Handles : ViewModel() {
        val handles = LinkedHashMap<String, SavedStateHandle>()
    }

    @JvmStatic
    fun h(owner: ViewModelStoreOwner): Handles =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(Handles::class.java)
}
