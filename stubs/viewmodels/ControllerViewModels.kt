// Stand-in for a bundled navigation library's per-store controller view models.
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ControllerViewModels : ViewModel() {
    companion object {
        fun forStore(store: ViewModelStore): ControllerViewModels =
            ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(ControllerViewModels::class.java)
    }
}
