/*
 * Pairs a directory with its file models and a mutable index; the name is the directory's.
 */
package com.master.pdfeditor.data

import java.io.File

class Directory {
    var currentDir: File
    var data: List<FileModel>
    var index = 0

    constructor(currentDir: File, data: List<FileModel>) {
        this.currentDir = currentDir
        this.data = data
    }

    fun getName(): String {
        return currentDir.name
    }
}
