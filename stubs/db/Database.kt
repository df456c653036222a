// Stand-in for a bundled Room database and its pooled query (invented package db), over SQLiteDatabase.
package db

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import android.os.Looper

open class Database(@JvmField val sqlite: SQLiteDatabase) {
    /** Like Room, refuses database work on the main thread. */
    fun checkAccess() {
        // Always checked here; Room skips this when main-thread queries are allowed.
        check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot access database on the main thread" }
    }

    fun query(query: SqlQuery): Cursor = sqlite.rawQueryWithFactory({ _, driver, table, program ->
        query.bindTo(program)
        SQLiteCursor(driver, table, program)
    }, query.sql, null, "")

    fun beginTransaction() = sqlite.beginTransaction()

    fun setTransactionSuccessful() = sqlite.setTransactionSuccessful()

    fun endTransaction() = sqlite.endTransaction()
}

/** A SQL text with its bound arguments, numbered from 1. */
class SqlQuery private constructor(val sql: String, argCount: Int) {
    private val values = arrayOfNulls<String>(argCount)

    fun bindNull(index: Int) {
        values[index - 1] = null
    }

    fun bindString(index: Int, value: String?) {
        values[index - 1] = value
    }

    fun bindTo(program: SQLiteProgram) {
        values.forEachIndexed { i, v -> if (v == null) program.bindNull(i + 1) else program.bindString(i + 1, v) }
    }

    fun release() {
        values.fill(null)
    }

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String): SqlQuery = SqlQuery(sql, argCount)
    }
}
