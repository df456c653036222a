// Stand-in for the exchange renderer's MRAID original-URL callback.
package com.velvovik.adapters.exchange.rendering.mraid.methods.network

interface MraidNetworkCallback {
    fun onSuccess(url: String?, contentType: String?)
    fun onFailure()
}
