package check

/** Receives the result of the app's status check (an AppStatus, or null when there is none). */
interface StatusListener {
    /**
     * Typed Any?, so the listener must cast the result before using it.
     */
    fun onStatus(result: Any?)
}
