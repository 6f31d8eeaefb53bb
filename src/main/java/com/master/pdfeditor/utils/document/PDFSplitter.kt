package com.master.pdfeditor.utils.document

import android.os.Environment
import android.util.Log
import com.tom_roush.pdfbox.multipdf.Splitter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object PDFSplitter {
    const val TAG = "PDFSplitter"
    /**
     * Splits the page range of inputFile into separate PDFs saved in the public Downloads folder.
     * Returns false when an IOException stopped the split; it is also logged.
     */
    fun splitPDF(inputFile: File?, outputDirName: String, startPage: Int, endPage: Int): Boolean {
        try {
            PDDocument.load(inputFile).use { document ->
                val splitter = Splitter()
                // Pages are 1-based. With Splitter's default split size of one page, each page in
                // the range becomes its own document.
                splitter.setStartPage(startPage)
                splitter.setEndPage(endPage)
                val splitDocuments = splitter.split(document)

                // Tạo thư mục lưu trữ nếu chưa tồn tại
                val outputDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!outputDirectory.exists()) {
                    outputDirectory.mkdir()
                }

                var fileIndex = 1
                for (splitDocument in splitDocuments) {
                    // Files are named "<outputDirName>-1.pdf", "<outputDirName>-2.pdf" and so on,
                    // in page order. A file with the same name is overwritten.
                    val outputFile = File(outputDirectory, "$outputDirName-$fileIndex.pdf")
                    // Each split document and its stream are closed after saving, or when saving
                    // fails. The source document stays open until use ends, because the splits
                    // share its resources.
                    FileOutputStream(outputFile).use { fos -> splitDocument.use { it.save(fos) } }
                    fileIndex++
                }
            }
            return true
        } catch (e: IOException) {
            Log.e(TAG, "Error splitting PDF", e)
            return false
        }
    }

}
