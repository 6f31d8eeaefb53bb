/*
 * Converts a list of image paths into one PDF named fileName in the public Downloads folder. It
 * fills an ImageToPDFOptions and hands it, along with the target file and the callback, to
 * ImageToPdfTask.
 */
package com.master.pdfeditor.utils.document.image2pdf

import android.os.Environment
import java.io.File

object ImageToPDF {
    fun convert(
        imageList: List<String>,
        fileName: String,
        pageSize: String,
        pageScaleType: String,
        pageNumStyle: String,
        callback: OnPDFCreatedInterface
    ) {
        val options = ImageToPDFOptions()
        options.setOutFileName(fileName)
        // The output is never password protected and has zero margins on every side; only the page
        // size, scale type and page number style come from the caller.
        options.setPassword("")
        options.setPasswordProtected(false)
        options.setMarginBottom(0)
        options.setMarginTop(0)
        options.setMarginLeft(0)
        options.setMarginRight(0)
        options.setPageNumStyle(pageNumStyle)
        options.setImagesUri(ArrayList(imageList))
        options.setImageScaleType(pageScaleType)
        options.setPageSize(pageSize)

        // Chuyển kết quả về: **********************************
        val outFile
                = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
        val task = ImageToPdfTask(options, outFile, callback)
        task.execute()


    }

}
