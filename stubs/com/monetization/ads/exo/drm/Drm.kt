// Stand-in for the Yandex SDK's bundled video player DRM session internals as these files name them: the posted event dispatch, no behaviour.
package com.monetization.ads.exo.drm

open class f_2 {
    open class a_2 {
        companion object {
            @JvmStatic fun c(dispatcher: a_2, listener: f_2, error: Exception) {}
        }
    }
}
