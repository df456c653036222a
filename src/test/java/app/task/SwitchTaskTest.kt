/*
 * Checks that running a SwitchTask hands the new provider to the deferred provider's pending
 * handler and makes it that provider's delegate.
 */
package app.task

import component.DeferredHandler
import component.DeferredProvider
import org.junit.Assert.assertSame
import org.junit.Test
import provider.Provider

class SwitchTaskTest {
    @Test
    fun deferredProviderHandsTheNewProviderToItsPendingHandler() {
        val deferred = DeferredProvider()
        var handed: Provider<*>? = null
        deferred.handler = DeferredHandler { handed = it }
        val provider = Provider { "value" }
        SwitchTask(7, deferred, provider).run()
        assertSame(provider, handed)
        assertSame(provider, deferred.delegate)
    }
}
