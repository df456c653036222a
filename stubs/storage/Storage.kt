// Stand-in for bundled libraries' storage types (invented package storage): a merged helper class, the Room database under the short names a WorkManager copy calls (the same database as db.Database), text helpers and a database connection.
package storage

import android.database.sqlite.SQLiteDatabase
import db.Database

/** Kind 15 sits beside an SDK's "odt_storage" preferences. */
class StorageHelper(val kind: Int)

open class SqlDatabase(sqlite: SQLiteDatabase) : Database(sqlite) {
    fun b() = checkAccess()
    fun c() = beginTransaction()
    fun h() = setTransactionSuccessful()
    fun f() = endTransaction()
}
object TextTransforms {
    val elementText: (Any?) -> CharSequence = { it.toString() }
}

class DatabaseConnection(var openHelper: Any?) {
    var database: Any? = null
    var openCount = 0
    var openThreads: Any? = LinkedHashSet<Thread>()
}
