// Stand-in for errors as these files name it: the classes and calls they use, no behaviour.
package errors

open class ErrorReporter {
    companion object {
        @JvmStatic fun report(vararg args: Any?) {}
    }
}

