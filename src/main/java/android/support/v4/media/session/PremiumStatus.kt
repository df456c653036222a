package android.support.v4.media.session

/** Whether the user holds the subscription: set when a purchased subscription is handled (null until then). */
object PremiumStatus {
    /**
     * Null means not yet known, which is not the same as false, so callers must handle all three
     * states.
     */
    var isPremium: Boolean? = null
}
