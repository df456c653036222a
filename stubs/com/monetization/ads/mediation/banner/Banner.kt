// Stand-in for the Yandex SDK's mediation banner internals as these files name them: the posted view hand-off, no behaviour.
package com.monetization.ads.mediation.banner

import android.view.View

open class d_2 {
    open class a_2

    companion object {
        @JvmStatic fun b(banner: d_2, view: View, listener: a_2) {}
    }
}
