package com.master.pdfeditor.utils

import android.content.Context
import android.media.MediaScannerConnection

class FileUtilsEditor(private val context: Context) {
    /**
     * Has the media scanner index the photo, so the gallery lists it.
     */
    fun addPhotoToGallery(path: String) {
        // The scan runs asynchronously with no callback, so the gallery may not list the photo yet
        // when this returns.
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
