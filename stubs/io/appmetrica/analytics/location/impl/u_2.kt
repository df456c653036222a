// Stand-in for an AppMetrica SDK internal: reads the last known location of its provider.
package io.appmetrica.analytics.location.impl

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager

class u_2(val provider: String) {
    companion object {
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun a(source: u_2?, manager: LocationManager?): Location? =
            if (source == null || manager == null) null else manager.getLastKnownLocation(source.provider)
    }
}
