/*
 * Receives merge progress from PDFMergerUtility as a whole percent.
 */
package com.master.pdfeditor.utils.document.merge

interface MergeProgressCallBack {
    fun updateStatus(percent: Int)
}
