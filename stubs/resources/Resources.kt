// Stand-in for a bundled library's resource-wrapping context.
package resources

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

open class ResourceContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun superResources(wrapper: ResourceContextWrapper): Resources = wrapper.baseContext.resources
    }
}

@Suppress("DEPRECATION")
class WrappedResources(val base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
