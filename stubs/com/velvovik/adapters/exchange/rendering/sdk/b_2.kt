// Stand-in for a mediation SDK internal: the exchange SDK's holder of its load controller, config
// and database connection.
package com.velvovik.adapters.exchange.rendering.sdk

import android.database.sqlite.SQLiteDatabase

class b_2 {
    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var f: Any? = null

    /** The opened database, handed on to the caller. */
    fun g0(database: SQLiteDatabase): SQLiteDatabase = database
}
