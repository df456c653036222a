package check

/** Told when the app's status check fails. */
interface ErrorListener {
    /**
     * It carries no details; the listener only learns that the check failed.
     */
    fun onError()
}
