// Stand-in for the exchange renderer's resource loader: keeps the loaded body or the failure.
package com.velvovik.adapters.exchange.rendering.loading

open class ResourceLoader {
    var body: String? = null
        private set
    var failure: String? = null
        private set

    fun handleResponse(body: String?) { this.body = body }

    companion object {
        @JvmStatic
        fun handleFailure(loader: ResourceLoader, message: String?) { loader.failure = message ?: "" }
    }
}
