package com.master.pdfeditor.data

import java.io.File

/**
 * One entry of a browsed folder: a sub-folder or a document.
 */
class FileModel(val file: File, val fileName: String, val fileDateShow: String, val fileIcon: Int)
