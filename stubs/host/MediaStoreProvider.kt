/*
 * Stand-in for Android's media store (a host service Robolectric lacks): a ContentProvider for the "media"
 * authority that answers the file and image queries of MediaStore.Files.getContentUri("external") and
 * MediaStore.Images.Media.EXTERNAL_CONTENT_URI from the files under the external storage directory, as the
 * device's media scanner would have indexed them. Register it where the device would: for the "media" authority
 * (Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)).
 */
package host

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Lists every file under the external storage directory, or only files with image extensions when
 * the uri has an images segment, and computes each column from the file itself.
 */
class MediaStoreProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Selection and its arguments are ignored, so every file is returned, unlike the media store,
     * which filters rows by them; sortOrder only chooses between modification time descending and
     * ascending.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val images = uri.pathSegments.contains("images")
        val root = Environment.getExternalStorageDirectory()
        var files = root.walkTopDown().filter { it.isFile && (!images || it.extension.lowercase() in IMAGE_TYPES) }.toList()
        files = if (sortOrder?.contains("DESC") == true) files.sortedByDescending { it.lastModified() } else files.sortedBy { it.lastModified() }
        val columns = projection?.toList()?.toTypedArray() ?: ALL
        val cursor = MatrixCursor(columns)
        for (file in files) {
            cursor.addRow(columns.map { column(it, file, root) })
        }
        return cursor
    }

    private fun column(name: String, file: File, root: File): Any? {
        val parent = file.parentFile ?: root
        return when (name) {
            MediaStore.MediaColumns._ID -> file.absolutePath.hashCode().toLong() and 0x7fffffff
            MediaStore.Files.FileColumns.MEDIA_TYPE ->
                if (file.extension.lowercase() in IMAGE_TYPES) MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                else MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
            MediaStore.MediaColumns.RELATIVE_PATH -> parent.relativeTo(root).path.let { if (it.isEmpty()) "" else "$it/" }
            MediaStore.MediaColumns.DISPLAY_NAME -> file.name
            MediaStore.MediaColumns.TITLE -> file.nameWithoutExtension
            MediaStore.MediaColumns.DATA -> file.absolutePath
            MediaStore.MediaColumns.DATE_ADDED -> file.lastModified() / 1000
            MediaStore.MediaColumns.BUCKET_ID -> parent.absolutePath.hashCode().toLong()
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> parent.name
            else -> null
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    private companion object {
        val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
        val ALL = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
    }
}
