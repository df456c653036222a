// Stand-in for the ironSource Yandex adapter: notes that the Yandex SDK finished initialising.
package com.ironsource.adapters.yandex

class YandexAdapter {
    var initialized = false

    companion object {
        @JvmStatic
        fun b(adapter: YandexAdapter?) {
            adapter?.initialized = true
        }
    }
}
