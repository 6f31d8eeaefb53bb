package com.master.pdfeditor.utils.document.merge

interface NewCallBack {
    fun updateStatus(percent: Int)
}
