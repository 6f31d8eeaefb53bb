package com.master.pdfeditor.data

class MyHistory(var path: String, var lastSeen: Long = 0L, var isFav: Boolean = false) {

    /**
     * Starts at 0 and stays so until assigned; isFav defaults to false.
     */
    var id = 0
}
