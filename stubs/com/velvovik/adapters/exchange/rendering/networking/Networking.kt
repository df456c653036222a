// Stand-in for the exchange renderer's networking types: a response and the callback it is handed to.
package com.velvovik.adapters.exchange.rendering.networking

class NetworkResponse(val body: String, val duration: Long, val originalUrl: String?, val contentType: String?)

interface NetworkCallback {
    fun onResponse(response: NetworkResponse?)
    fun onException(exception: Exception)
    fun onError(message: String)
}
