package data

import app.media.Link
import cache.ModsCache
import com.mileria.hogarlain.data.Mod

/** The mod opened in the details screen and the file chosen for it. */
object ModsStore {
    /**
     * Read through on every access, so it always reflects what ModsCache holds now.
     */
    val mods: List<Mod>
        get() = ModsCache.mods
    var selectedMod: Mod? = null
    var selectedFile: Link? = null
    var fileSelected = false
    var detailsActive = false
}
