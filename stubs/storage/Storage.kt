// Stand-in for a bundled library's text helpers and database connection.
package storage

object TextTransforms {
    val elementText: (Any?) -> CharSequence = { it.toString() }
}

class DatabaseConnection(var openHelper: Any?) {
    var database: Any? = null
    var openCount = 0
    var openThreads: Any? = LinkedHashSet<Thread>()
}
