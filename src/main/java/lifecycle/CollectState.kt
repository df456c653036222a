package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.lifecycle.collectWhenStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Hands each value of [flow] to [action] while the fragment's view is started. */
fun <T> Fragment.collectState(flow: Flow<T>, action: suspend (T) -> Unit) {
    // Read once, when this is called. viewLifecycleOwner throws when the fragment has no view, so
    // call this between onCreateView and onDestroyView.
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        @Suppress("UNCHECKED_CAST")
        owner.collectWhenStarted(flow) { action(it as T) }
    }
}
