// Stand-in for a bundled library's error collector.
package errors

import failure.FailureListener

class ErrorCollector(val listener: FailureListener) {
    val errors: Any = ArrayList<Any?>()
}
