/*
 * Creates the MediaStore entries that downloads write into and tracks which URLs are still
 * downloading. createOutputStream first inserts an entry by name and MIME type, then retries with
 * an explicit file path from getDownloadPath. Each new entry passes through rememberPendingUri,
 * which removes the entry recorded before it, so only the latest one is kept in preferences.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.io.OutputStream

object DownloadStorage {
    /**
     * A URL's presence here means its download may continue; downloadJob and downloadPollJob both
     * read and remove entries.
     */
    val activeDownloads = mutableSetOf<String>()

    /**
     * Returns null when both attempts fail, and downloadJob then reads the data without storing it
     * and reports no file.
     */
    fun createOutputStream(
        activity: FragmentActivity,
        outFileName: String,
        mimeType: String
    ): OutputStream? {
        val resolver = activity.contentResolver
        var outFile: OutputStream?
        try {
            val values = ContentValues().apply {
                put(MediaStore.Files.FileColumns.DISPLAY_NAME, outFileName)
                put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType)
            }
            // Every existing entry with the same MIME type is deleted first; for "mp4" that is
            // each row whose MIME column equals "mp4".
            resolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.MIME_TYPE + " = ?", arrayOf(mimeType)
            )
            val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
            if (uri == null) {
                // Throwing here sends control to the fallback attempt below.
                throw Exception()
            }
            rememberPendingUri(activity, uri)
            outFile = resolver.openOutputStream(uri)
        } catch (e: Exception) {
            // Retry with an explicit path in the downloads folder
            try {
                val values = ContentValues().apply {
                    put(MediaStore.Files.FileColumns.DISPLAY_NAME, outFileName)
                    put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType)
                    put(
                        MediaStore.Files.FileColumns.DATA,
                        getDownloadPath(activity, outFileName)
                    )
                }
                // The fallback deletes by MIME type again before its own insert.
                resolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.MIME_TYPE + " = ?", arrayOf(mimeType)
                )
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                if (uri == null) {
                    throw Exception()
                }
                rememberPendingUri(activity, uri)
                outFile = resolver.openOutputStream(uri)
            } catch (e: Exception) {
                return null
            }
        }
        return outFile
    }

    /**
     * On API 30 and above the path is in the public downloads folder, otherwise in the app's own
     * external downloads folder; "a.mp4" becomes that folder's path plus "/a.mp4".
     */
    fun getDownloadPath(activity: FragmentActivity, outFileName: String) =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        } else {
            // getExternalFilesDir returns null when external storage is unavailable, and the
            // assertion then throws.
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path
        }) + "/" + outFileName

    // Deletes the previously remembered entry and remembers the new one
    fun rememberPendingUri(activity: FragmentActivity, uri: Uri) {
        val sharedPreferences = activity.getSharedPreferences("LOAD_MANAGER_PREFS", Context.MODE_PRIVATE)
        val pendingUri = sharedPreferences.getString("LOAD_MANAGER_PREFS_URI", "")
        val resolver = activity.contentResolver
        // When no URI was stored yet, nothing is deleted.
        if (pendingUri != null && !pendingUri.isBlank()) {
            resolver.delete(Uri.parse(pendingUri), null, null)
        }
        // apply saves the new URI asynchronously.
        sharedPreferences.edit().putString("LOAD_MANAGER_PREFS_URI", uri.toString()).apply()
    }
}
