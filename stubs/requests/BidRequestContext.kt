// Stand-in for the exchange renderer's bid request context: loading flag, configuration, loader and its completion.
package requests

import java.util.concurrent.atomic.AtomicBoolean

class BidRequestContext(@JvmField val configuration: Any?, @JvmField val bidLoader: Any?) {
    @JvmField val isLoading = AtomicBoolean(true)
    var error: String? = null
        private set

    companion object {
        @JvmStatic var timeoutAdjusted = false

        @JvmStatic
        fun complete(context: BidRequestContext, error: String?) {
            context.isLoading.set(false)
            context.error = error
        }
    }
}
