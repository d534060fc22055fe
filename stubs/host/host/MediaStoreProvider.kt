// Stand-in for the phone's MediaStore provider (authority "media"), which Robolectric lacks: it
// indexes video files by path, as MetaDataFile's query and insert use it.
package host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore.Video.Media
import java.net.URLConnection
import java.io.File

class MediaStoreProvider : ContentProvider() {
    private val rows = mutableListOf<Map<String, Any?>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val file = File(values?.getAsString(Media.DATA) ?: return null)
        val id = rows.size + 1L
        rows += mapOf(
            Media._ID to id,
            Media.DATA to file.path,
            Media.DISPLAY_NAME to file.name,
            Media.MIME_TYPE to URLConnection.guessContentTypeFromName(file.name),
            Media.DATE_TAKEN to file.lastModified()
        )
        return ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id)
    }

    /** Selection is "_data=?" as the app writes it; a uri ending in an id picks that row. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(Media._ID)
        val cursor = MatrixCursor(columns)
        rows.filter { (id == null || it[Media._ID] == id) && (selectionArgs == null || it[Media.DATA] == selectionArgs[0]) }
            .forEach { row -> cursor.addRow(columns.map { row[it] }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
