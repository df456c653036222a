/*
 * Keeps inserted rows in memory and, for each row, registers an output stream with Robolectric's
 * content resolver, so the caller's writes become a real file. Delete matches rows either by id or
 * by MIME type.
 */
package app.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Files.FileColumns
import java.io.File
import java.io.FileOutputStream
import org.robolectric.Shadows.shadowOf

/**
 * The device's MediaStore for tests: rows of the external files table, each row's stream writing
 * the file under its display name in Downloads.
 */
class DownloadsProvider : ContentProvider() {
    private val rows = mutableMapOf<Long, ContentValues>()
    private var lastId = 0L

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids start at 1 and rise with each insert. The values are copied, so later edits by the
        // caller leave the stored row as it was.
        rows[++lastId] = ContentValues(values)
        val row = ContentUris.withAppendedId(uri, lastId)
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(dir, values!!.getAsString(FileColumns.DISPLAY_NAME))
        // The Downloads directory is made only when the stream is first opened, so a row that is
        // never written leaves no file.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { dir.mkdirs(); FileOutputStream(file) }
        return row
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // A row is removed when the URI ends in its id or when its MIME type equals the first
        // selection argument, whatever the selection text says.
        val gone = rows.filter { (id, row) ->
            uri.lastPathSegment == id.toString() || row.getAsString(FileColumns.MIME_TYPE) == selectionArgs?.firstOrNull()
        }.keys
        rows.keys.removeAll(gone)
        return gone.size
    }

    /**
     * Queries return no cursor, updates change no rows, and no type is reported.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null
}
