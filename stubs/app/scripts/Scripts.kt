// Stand-in for a bundled emoji library's font-provider lookup as these files name it.
package app.scripts

import android.content.Context
import android.content.pm.PackageManager
import app.emoji.FontEmojiLoader
import app.emoji.FontProviderMatch

object ScriptLogger {
    /** A provider is a system app that answers the emoji font query action; none means no match. */
    @JvmStatic
    fun findFontProvider(context: Context): FontProviderMatch? {
        val intent = android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val found = context.packageManager.queryIntentContentProviders(intent, 0).any {
            it.providerInfo?.applicationInfo?.flags?.and(android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0
        }
        return if (found) FontProviderMatch(FontEmojiLoader()) else null
    }
}
