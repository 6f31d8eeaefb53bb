/*
 * Holds a folder's numeric id and its renameable name as plain data.
 */
package com.master.pdfeditor.data

data class Folder(val idFolder: Int, var name: String)
