/*
 * Reads lines lazily: hasNext reads one line ahead into nextLine and keeps it until next takes it,
 * so repeated hasNext calls read nothing more.
 */
package reader.lines

import app.integration.LayoutSupplier
import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * Итератор построчного чтения из [java.io.BufferedReader], который хранится в [LayoutSupplier].
 */
class LineIterator(val reader: LayoutSupplier) : Iterator<String> {
    private var nextLine: String? = null
    /**
     * Set once readLine returns null, so the reader is not read again after the end of the stream.
     */
    private var done = false

    override operator fun hasNext(): Boolean {
        if (nextLine == null && !done) {
            nextLine = (reader.b as BufferedReader).readLine()
            if (nextLine == null) done = true
        }
        return nextLine != null
    }

    override operator fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val answer = nextLine
        nextLine = null
        return answer!!
    }
}
