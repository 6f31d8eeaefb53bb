/*
 * Three string keys, each equal to its own name.
 */
package com.master.pdfeditor

object Const {
    const val CMP ="CMP"
    const val FIRST_SHOW_CMP ="FIRST_SHOW_CMP"
    const val SHOW_DIALOG_CMP ="SHOW_DIALOG_CMP"
}
