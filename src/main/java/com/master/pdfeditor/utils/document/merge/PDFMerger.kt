/*
 * Merges the given PDF files, in list order, into one file in the public Downloads folder, and
 * reports progress and outcome through an optional OnPDFCreatedInterface callback. mergePDFs opens
 * the output stream, adds every source to PDFMergerUtility and relays its percent updates. It then
 * runs the merge and calls createPdfSuccess with the output file, or createPdfFalse on any
 * exception.
 */
package com.master.pdfeditor.utils.document.merge

import android.os.Environment
import com.master.pdfeditor.utils.document.image2pdf.OnPDFCreatedInterface
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import java.io.File
import java.io.FileOutputStream

object PDFMerger {


    fun mergePDFs(pdfFiles: List<File>, outputFileName: String?, callback: OnPDFCreatedInterface?) {
        val outputDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The Downloads folder is created if it is missing; mkdir creates only the last directory
        // level.
        if (!outputDirectory.exists()) {
            outputDirectory.mkdir()
        }
        val pdfMergerUtility = PDFMergerUtility()
        val outputFile: File? = if (outputFileName != null) {
            File(outputDirectory, outputFileName)
        } else {
            null
        }
        val outputStream = FileOutputStream(outputFile)

        try {
            for (file in pdfFiles) {
                pdfMergerUtility.addSource(file)
            }
            pdfMergerUtility.destinationStream = outputStream
            pdfMergerUtility.setCallBack(object : MergeProgressCallBack {
                override fun updateStatus(percent: Int) {
                    callback?.updateStatus(percent)
                }
            })
            // setupTempFileOnly makes PDFBox buffer the merge data in temporary files instead of
            // main memory.
            pdfMergerUtility.mergeDocuments(MemoryUsageSetting.setupTempFileOnly())
            outputStream.close()

            // Hợp nhất thành công
            callback?.createPdfSuccess(outputFile)
        } catch (e: Exception) {
            callback?.createPdfFalse()
        }finally {
            outputStream.close()
        }
    }
}
