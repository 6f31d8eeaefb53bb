/*
 * Scans the device's media store for document files and images, and edits lists of Document
 * grouped by CategoryDocument. scanData reads every row of the external Files collection and
 * builds a path and title for each. It keeps only existing, non-empty files whose extension maps
 * to a known type. The list extensions match entries by their path string and either remove them
 * or change favorite, name, path or progress in place, so every category holding that file changes
 * together. sortList reorders a list in place by a FilterDialog sort mode.
 */
package com.master.pdfeditor.utils.document

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.master.pdfeditor.data.CategoryDocument
import com.master.pdfeditor.data.Document
import com.master.pdfeditor.data.Folder
import com.master.pdfeditor.data.MyImage
import com.master.pdfeditor.ui.component.dialog.FilterDialog
import java.io.File
import java.io.FileWriter

object DocumentUtil {
    /**
     * The extensions of the documents the app reads.
     */
    val DOCUMENT_EXTENSIONS = listOf(
        "pdf",
        "doc",
        "docx",
        "ppt",
        "pptx",
        "xls",
        "xlsx",
        "txt",
        "csv"
    )

    /**
     * Returns the matching documents, newest first in media-store order. Folders are collected one
     * per bucket while scanning.
     */
    fun scanData(context: Context): MutableList<Document> {
        val arrMedia = arrayListOf<Document>()
        val folders = arrayListOf<Folder>()

        val buckIds = hashMapOf<Long, String>()

        // On Q and later the path is rebuilt from RELATIVE_PATH plus DISPLAY_NAME and the title
        // comes from DISPLAY_NAME. Older versions read the full DATA path and TITLE directly.
        val projection: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.RELATIVE_PATH,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.MediaColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_ID
            )
        } else {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns._ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.MediaColumns.DATE_ADDED
            )
        }

        // No selection is passed, so every row in the collection is read; the extension check
        // below does the filtering.
        val contentUri: Uri = MediaStore.Files.getContentUri("external")
        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            null, // selection ,
            null, // selectionArgs,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                try {
                    val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    // On Q and later the title is DISPLAY_NAME cut at its last dot, so
                    // "report.final.pdf" becomes "report.final". A name with no dot stays whole.
                    val title = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
                            .let {
                                val index = it.lastIndexOf(".")
                                if (index != -1) {
                                    it.substring(0, index)
                                } else it
                            }
                    } else it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE))

                    val pathFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // For example, a RELATIVE_PATH of "Download/" and a DISPLAY_NAME of
                        // "a.pdf" give "<storage root>/Download/a.pdf".
                        Environment.getExternalStorageDirectory().path + "/" + it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.RELATIVE_PATH))
                            .run { this + it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)) }
                    } else
                        it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))

                    // The folder that holds the file, from either form of the path.
                    val pathParent = File(pathFile).parent ?: ""

                    // A content URI for the row, formed by appending the numeric id to the Files
                    // collection URI, e.g. ".../42".
                    val pathUri = Uri.withAppendedPath(contentUri, id.toString())

                    val idColumn =
                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID)
                    val nameColumn =
                        it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)

                    val bucketId =
                        it.getLong(idColumn)

                    // The date comes from the file's last-modified time on disk, not the media
                    // store, and fills both timeCreated and timeModified. File.lastModified gives
                    // 0 for a missing file.
                    val dateAdded = File(pathFile).lastModified()
                    // The extension is the text after the last dot of the whole path.
                    // "/x/Download/a.pdf" gives "pdf", while a path with no dot yields the entire
                    // path.
                    val pathSplits = pathFile.split(".")

                    val extension: String
                    val type: String
                    if (pathSplits.isNotEmpty()) {
                        extension = pathSplits[pathSplits.size - 1].trim()
                        // Matching is case-sensitive, so "PDF" falls to the else branch. Its
                        // continue skips to the next cursor row, so unknown extensions are never
                        // recorded.
                        type = when (extension) {
                            "pdf" -> "pdf"
                            "doc", "docx" -> "word"
                            "ppt", "pptx" -> "powerpoint"
                            "xls", "xlsx", "csv" -> "excel"
                            "txt" -> "txt"
                            else -> continue
                        }
                    } else {
                        extension = "pdf"
                        type = "pdf"
                    }

                    // Only files that exist and have a non-zero length are recorded.
                    if (File(pathFile).exists() && File(pathFile).length() > 0) {
                        // buckIds remembers each bucket id already seen, so folders gets one
                        // Folder per bucket. The id is narrowed to Int with toInt.
                        if (!buckIds.contains(bucketId)) {
                            folders.add(
                                Folder(
                                    bucketId.toInt(),
                                    it.getString(nameColumn).also { name ->
                                        buckIds[bucketId] = name
                                    })
                            )
                        }

                        arrMedia.add(
                            Document(
                                idDocument = id.toInt(),
                                idFolder = bucketId.toInt(),
                                name = title,
                                uri = pathUri.toString(),
                                path = pathFile,
                                pathFolder = pathParent,
                                typeMedia = type,
                                typeMediaDetail = extension,
                                size = File(pathFile).length(),
                                timeCreated = dateAdded,
                                timeModified = dateAdded,
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A failure on one row, such as a missing column or a null string, only skips
                    // that row; the loop goes on.
                    e.printStackTrace()
                }
            }
            buckIds.clear()
            Log.d("dsk1", "arrMedia: ${arrMedia.size}")
        }
        return arrMedia
    }

    /**
     * Returns the id and DATA path of every image in the external images collection, newest first.
     * The null projection fetches all columns.
     */
    fun scanImage(context: Context): MutableList<MyImage> {
        val images = arrayListOf<MyImage>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = context.contentResolver.query(
            uri,
            null,
            null,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        )
        // The query may return null, which would throw here.
        cursor!!.use {
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val pathColumn = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            val nameColumn =
                it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumn)
                val path = cursor.getString(pathColumn)
                // Rows whose path is no longer on disk are skipped.
                if (!File(path).exists()) {
                    continue
                }
                images.add(MyImage(id, path))
            }
        }
        return images
    }

    /**
     * Writes body into the app's private files directory under fileName, replacing any earlier
     * content because FileWriter opens without append. A null body is written as the text "null".
     * Errors are printed and not rethrown.
     */
    fun writeFileOnInternalStorage(context: Context, body: String?, fileName: String) {
        val file = File(context.filesDir, fileName)

        try {
            val writer = FileWriter(file)
            writer.append(body)
            writer.flush()
            writer.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes documents with the given path from every category's list, via removeAtCategory.
     */
    fun List<CategoryDocument>.removeFileInAll(path: String?) {
        this.forEach { category ->
            category.list.removeAtCategory(path)
        }
    }

    /**
     * Before N, only the first document whose path matches is removed. Returning at once also
     * keeps the loop from iterating the list after it has been changed. From N on, removeIf drops
     * every match.
     */
    fun MutableList<Document>.removeAtCategory(path: String?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (file in this) {
                if (file.path == path) {
                    this.remove(file)
                    return
                }
            }
        } else {
            this.removeIf { it.path == path }
        }
    }

    /**
     * Clears isFavorite on every entry with this path; the list itself is not changed in size.
     */
    fun List<Document>.removeFavAtCategory(path: String?) {
        this.forEach {
            if (it.path == path) {
                it.isFavorite = false
            }
        }
    }

    /**
     * Sets isFavorite on every entry with this path.
     */
    fun List<Document>.addFavAtCategory(path: String?) {
        this.forEach {
            if (it.path == path) {
                it.isFavorite = true
            }
        }
    }

    /**
     * Applies removeFavAtCategory to each category, so the flag clears wherever the file appears.
     */
    fun List<CategoryDocument>.removeFavInAll(path: String?) {
        this.forEach { category ->
            category.list.removeFavAtCategory(path)
        }
    }

    /**
     * Applies addFavAtCategory to each category.
     */
    fun List<CategoryDocument>.addFavInAll(path: String?) {
        this.forEach { category ->
            category.list.addFavAtCategory(path)
        }
    }

    /**
     * Every entry of path, in each category, takes the path and file name of file.
     */
    fun List<CategoryDocument>.renameInAll(path: String?, file: File) {
        this.forEach { category ->
            category.list.forEach {
                if (it.path == path) {
                    it.path = file.path
                    // File.name keeps the extension, so a renamed entry's name includes it, e.g.
                    // "b.pdf". Titles built by scanData on Q and later drop it.
                    it.name = file.name
                }
            }
        }
    }

    /**
     * Stores the reading progress on every entry with this path and marks it as no longer new.
     */
    fun List<Document>.updateProgress(path: String?, progress: Int) {
        this.forEach {
            if (it.path == path) {
                it.percentPage = progress
                it.isNew = false
            }
        }
    }

    /**
     * Returns the category's own list object, so callers that edit it change the category. An
     * unknown or null type gives a fresh empty list that is not stored anywhere.
     */
    fun getList(categories: List<CategoryDocument>, type: String?): MutableList<Document> {
        return categories.find { it.type == type }?.list ?: arrayListOf()
    }

    /**
     * Modes are FilterDialog's SORT_ values; any other value leaves the list unchanged. The sorts are stable, so
     * equal keys keep their previous order.
     */
    fun MutableList<Document>.sortList(mode: Int) {
        if (mode == FilterDialog.SORT_SIZE_AZ) {
            if (this.size > 1) {
                this.sortBy { it.size }
            }
            return
        }

        if (mode == FilterDialog.SORT_SIZE_ZA) {
            if (this.size > 1) {
                this.sortByDescending { it.size }
            }
            return
        }

        // timeCreated holds the file's last-modified time, as set in scanData.
        if (mode == FilterDialog.SORT_DATE_AZ) {
            if (this.size > 1) {
                this.sortBy { it.timeCreated }
            }
            return
        }

        if (mode == FilterDialog.SORT_DATE_ZA) {
            if (this.size > 1) {
                this.sortByDescending { it.timeCreated }
            }
            return
        }

        if (mode == FilterDialog.SORT_NAME_AZ) {
            if (this.size > 1) {
                // Only the first character is compared, so "Apple" and "avocado" tie; an empty
                // name sorts first.
                this.sortBy { it.name.firstOrNull()?.lowercaseChar() }
            }
            return
        }

        if (mode == FilterDialog.SORT_NAME_ZA) {
            if (this.size > 1) {
                // In descending order an empty name, whose key is null, sorts last.
                this.sortByDescending { it.name.firstOrNull()?.lowercaseChar() }
            }
            return
        }
    }
}
