// Stand-in for a bundled navigation library's controller, graph inflater and deep link; the served
// navigation library does the work.
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import viewmodels.ControllerViewModels

class Navigators(val provider: NavigatorProvider) {
    fun register(navigator: Navigator<*>) {
        provider.addNavigator(navigator)
    }
}

class GraphInflater(val context: Context, val navigators: Navigators) {
    fun inflate(graphId: Int): NavGraph = NavInflater(context, navigators.provider).inflate(graphId)
}

class DeepLinkMatcher(val uriPattern: String?, val action: String?, val mimeType: String?)

class NavigationController(val context: Context) {
    val controller = NavHostController(context)
    val navigators = Navigators(controller.navigatorProvider)
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Only records the host's state, while the library's observer also passes each event to every
     * back-stack entry.
     */
    val lifecycleObserver = LifecycleEventObserver { _, event -> hostState = event.targetState }
    var hostState = androidx.lifecycle.Lifecycle.State.INITIALIZED
    var stateModel: ControllerViewModels? = null
    val backQueue = ArrayDeque<Any>()
    var pendingNavigatorState: Bundle? = null
    var pendingBackStack: Array<Parcelable>? = null
    val savedBackStacks = LinkedHashMap<String, ArrayDeque<out Parcelable>>()
    val backStackIdMap = LinkedHashMap<Int, String?>()
    var deepLinkHandled = false
    val inflaterDelegate: Lazy<Any?> = lazy { GraphInflater(context, navigators) }

    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) = controller.setGraph(graph, startDestinationArgs)

    /**
     * Always gives a Bundle, while the library's controller gives null when nothing is saved and
     * no deep link was handled.
     */
    fun saveState(): Bundle = (controller.saveState() ?: Bundle()).apply {
        putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled)
    }
}
