// Stand-in for the bundled Room database under the short names a WorkManager copy calls (invented package storage); the same database as db.Database.
package storage

import android.database.sqlite.SQLiteDatabase
import db.Database

open class SqlDatabase(sqlite: SQLiteDatabase) : Database(sqlite) {
    fun b() = checkAccess()
    fun c() = beginTransaction()
    fun h() = setTransactionSuccessful()
    fun f() = endTransaction()
}
