// Stand-in for a bundled component framework's providers as this copy names them: a provider set once later, and a set filled lazily.
package component

import provider.Provider

fun interface DeferredHandler {
    fun handle(provider: Provider<*>)
}

class DeferredProvider {
    @JvmField var handler: DeferredHandler? = null
    @JvmField var delegate: Provider<*> = EMPTY

    companion object {
        @JvmField val EMPTY: Provider<*> = Provider { null }
    }
}

class LazyProviderSet {
    @JvmField var values: MutableSet<Any?>? = null
    @JvmField val pending: MutableSet<Provider<*>> = HashSet()
}
