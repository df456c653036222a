// Stand-in for a bundled data store's file-backed store and its active-file registry.
package datastore

import java.io.File

class FileBackedStore(val fileProducer: () -> Any?) {
    class Sink {
        var value: Any? = null

        fun emit(expected: Any?, update: Any?): Boolean = (value == expected).also { if (it) value = update }
    }

    val sink = Sink()

    fun file(): File = fileProducer() as File

    companion object {
        val activeFiles = LinkedHashSet<String>()
        val activeFilesLock = Any()
    }
}
