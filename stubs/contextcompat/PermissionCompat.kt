// Stand-in for androidx.core's permission check, bundled under another name; hands on to ContextCompat.
package contextcompat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
