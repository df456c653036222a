// Stand-in for the exchange renderer's settings: the bid request timeout in milliseconds.
package com.velvovik.adapters.exchange

object ExchangeSettings {
    @JvmStatic var timeout = 2000
}
