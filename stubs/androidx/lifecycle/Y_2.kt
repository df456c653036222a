// Stand-in for obfuscated lifecycle internals: the saved-state handles view model of an owner.
package androidx.lifecycle

interface l0_2 : ViewModelStoreOwner

object Y_2 {
    class Handles : ViewModel() {
        val handles = LinkedHashMap<String, SavedStateHandle>()
    }

    @JvmStatic
    fun h(owner: l0_2): Handles =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get(Handles::class.java)
}
