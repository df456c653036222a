// Stand-in for a mediation SDK's ad load controller: keeps the context, the loader and the failure.
package adload

import java.lang.ref.WeakReference

open class AdLoadController(context: android.content.Context?, val widgetHelper: Any?) {
    val contextRef: Any? = WeakReference(context)
    var creativeLoader: Any? = null
    var failure: Exception? = null

    open fun onLoadFailed(e: Exception) {
        failure = e
    }
}
