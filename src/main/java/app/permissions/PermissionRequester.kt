/*
 * Asks for runtime permissions; the activity receives the answer under the same request code.
 */
package app.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
