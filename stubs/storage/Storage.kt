// Stand-in for bundled libraries' storage types (invented package storage): a merged helper class, and the Room database under the short names a WorkManager copy calls (the same database as db.Database).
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
