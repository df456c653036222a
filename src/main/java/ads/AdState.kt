package ads

/** Whether ads may be shown now; the lock screen turns it off. */
object AdState {
    /**
     * Volatile, so a change made on one thread is seen by the others.
     */
    @Volatile
    var showAllowed = true
}
