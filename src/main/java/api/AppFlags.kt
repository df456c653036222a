package api

/** Switches of the app's screens. */
object AppFlags {
    /**
     * Defaults to true, so the premium banner shows until this is turned off.
     */
    var showPremiumBanner = true
}
