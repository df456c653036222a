// Stand-in for the MRAID renderer's device-info interface (invented package device).
package device

import android.content.Context

interface DeviceInfoProvider {
    fun getContext(): Context?
}
