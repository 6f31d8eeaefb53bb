/*
 * Groups a mutable list of Document under a type and a name, all empty by default.
 */
package com.master.pdfeditor.data

class CategoryDocument(
    var type:String ="",
    var name:String ="",
    var list:MutableList<Document> = mutableListOf()
)
