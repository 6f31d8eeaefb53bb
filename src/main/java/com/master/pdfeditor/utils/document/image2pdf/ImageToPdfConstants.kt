package com.master.pdfeditor.utils.document.image2pdf

object ImageToPdfConstants {
    // pdfbox page sizes by name
    val PAGE_SIZE_TYPE = listOf("A4", "A3", "A5", "Letter", "Legal")

    // fit keeps the image's proportions inside the page; stretch fills the page
    const val SCALE_FIT = "Maintain aspect ratio"
    /**
     * ImageToPdfTask compares scale types with these exact strings, so changing the text changes
     * what stored options mean.
     */
    const val SCALE_STRETCH = "Stretch image"
    val SCALE_TYPE = listOf(SCALE_FIT, SCALE_STRETCH)

    // "" numbers no page; X is the page's number and N the number of pages
    val PAGE_NUMBER_STYLE = listOf("", "Page X of N", "X of N", "X")
}
