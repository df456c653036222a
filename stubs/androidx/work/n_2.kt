// Stand-in for an obfuscated WorkManager internal: the result future of a coroutine worker.
package androidx.work

import java.util.concurrent.CompletableFuture

class n_2 {
    class Settable : CompletableFuture<Any?>() {
        fun setException(error: Throwable) = completeExceptionally(error)
    }

    val b = Settable()
}
