// Stand-in for Yandex Mobile Ads SDK internals: a cache writer's progress listener and a track
// selection listener.
package com.yandex.mobile.ads.impl

class hl {
    interface a_2 {
        fun a(position: Long, bytesDownloaded: Long, percentDownloaded: Long)
    }
}

class hl1(val type: Int) {
    interface b_2 {
        fun a(trackType: hl1, groupIndex: Int)
    }
}
