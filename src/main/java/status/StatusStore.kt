package status

/** Holds the URL that the last status check returned; empty until a check succeeds. */
object StatusStore {
    /**
     * Empty means no successful check yet. Test with isEmpty, since it is never null.
     */
    var url: String = ""
}
