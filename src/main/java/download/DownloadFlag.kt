package download

/** The value that the files dialog leaves under "shouldDownload": a file was chosen. */
object DownloadFlag {
    /**
     * A const, so readers get the value inlined when they are compiled.
     */
    const val VALUE = true
}
