// Stand-in for emoji2's font-request metadata loader of a bundled copy (invented package emojifont).
package emojifont

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import emoji.MetadataRepo

/** Told once the emoji metadata is loaded or failed. */
interface MetadataCallback {
    fun onLoaded(metadata: MetadataRepo)
    fun onFailed(throwable: Throwable?)
}

class FontMetadataLoader(@JvmField val context: Context, private val request: FontRequest) {
    @JvmField
    val lock = Any()
    @JvmField
    var callback: MetadataCallback? = null

    /** The first font the provider offers for the request; a failed fetch throws. */
    fun fetchFonts(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (${result.statusCode})")
        }
        val fonts = result.fonts
        if (fonts.isEmpty()) throw RuntimeException("fetchFonts failed (empty result)")
        return fonts[0]
    }

    /** Drops the callback once loading ended. */
    fun finish() {
        synchronized(lock) { callback = null }
    }
}
