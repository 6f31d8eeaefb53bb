package com.master.pdfeditor.data

class MyFavourite(var path: String, var lastSeen: Long = 0L) {
    /**
     * Starts at 0 and stays so until assigned after construction, separately from path.
     */
    var id = 0
}
