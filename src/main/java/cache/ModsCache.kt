package cache

import com.mileria.hogarlain.data.Mod

/** The catalog's mods, kept for the life of the process. */
object ModsCache {
    /**
     * Empty until assigned. The list is read-only, so updates replace it whole.
     */
    var mods: List<Mod> = emptyList()
}
