// Stand-in for a bundled layout engine's SQL helper.
package app.storage

import android.database.sqlite.SQLiteDatabase

class SqlHelper(val db: SQLiteDatabase)
