// Stand-in for a bundled emoji library's metadata-loader callback (no public counterpart under this name).
package app.loader

open class LoaderCallback {
    var failure: Throwable? = null
        private set

    open fun fail(throwable: Throwable) { failure = throwable }
}
