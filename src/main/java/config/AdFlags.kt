package config

/**
 * One value for the whole process, held in memory only and never saved.
 */
object AdFlags {
    /** Forces the Google ads path whatever the remote settings say. */
    var gmsAdsForced = false
}
