package com.master.pdfeditor.utils.document.merge

import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File

/**
 * pdfbox's merger, which also reports the share of the sources merged so far, from 0 to 100.
 */
class PDFMergerUtility : com.tom_roush.pdfbox.multipdf.PDFMergerUtility() {
    private var callBack: MergeProgressCallBack? = null
    /**
     * Counts sources added as files, the divisor of the percent below.
     */
    private var sourceCount = 0
    private var merged = 0

    fun setCallBack(callBack: MergeProgressCallBack) {
        this.callBack = callBack
    }

    override fun addSource(source: File) {
        super.addSource(source)
        sourceCount++
    }

    // pdfbox appends the sources to the result one by one, in the order they were added
    override fun appendDocument(destination: PDDocument, source: PDDocument) {
        super.appendDocument(destination, source)
        // With four sources the callback gets 25, 50, 75 and 100.
        merged++
        callBack?.updateStatus(merged * 100 / sourceCount)
    }
}
