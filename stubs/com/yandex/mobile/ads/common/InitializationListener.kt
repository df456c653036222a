// Stand-in for the Yandex Mobile Ads SDK (not served): its initialisation listener.
package com.yandex.mobile.ads.common

interface InitializationListener {
    fun onInitializationCompleted()
}
