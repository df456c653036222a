// Stand-in for an obfuscated saved-state provider lambda: kind 2 saves a controller, kind 3 a graph id.
package androidx.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import app.navigation.setup.graphId
import navigation.NavigationController

class d_2(val target: Any, val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        2 -> (target as NavigationController).saveState()
        else -> Bundle().apply {
            val id = (target as NavHostFragment).graphId
            if (id != 0) putInt("android-support-nav:fragment:graphId", id)
        }
    }
}
