// Stand-in for a bundled video player's download internals: progress and track selection state.
package com.monetization.ads.exo.offline

import com.yandex.mobile.ads.impl.hl1

class e_2 {
    var bytesDownloaded = 0L
    var percentDownloaded = 0L

    companion object {
        @JvmStatic
        fun a(target: e_2?, position: Long, bytesDownloaded: Long, percentDownloaded: Long) {
            target ?: return
            target.bytesDownloaded = bytesDownloaded
            target.percentDownloaded = percentDownloaded
        }
    }
}

class c_2 {
    val selected = ArrayList<Pair<hl1, Int>>()

    companion object {
        @JvmStatic
        fun a(target: c_2?, trackType: hl1, groupIndex: Int) {
            target?.selected?.add(trackType to groupIndex)
        }
    }
}
