// Stand-in for the mediation SDK's InMobi loader (obfuscated internal): starts a load for the bidder.
package com.velvovik.adapters.inmobi

import android.content.Context

open class InMobiLoader {
    open fun load(context: Context, bidder: InMobiBidder) {}
}
