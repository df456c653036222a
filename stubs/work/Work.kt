// Stand-in for WorkManager's Room DAO insertion adapters of a bundled copy (invented package work).
package work

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import db.Database

/** One row of a WorkManager table. */
class WorkEntity(val table: String, val values: ContentValues)

/** Inserts entities of one DAO (the variant number) into the database, replacing a row with the same key. */
class InsertAdapter(val database: Database, val variant: Int) {
    fun insert(entity: WorkEntity) {
        database.sqlite.insertWithOnConflict(entity.table, null, entity.values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
