/*
 * Contract implemented by ErrorMapper for resolving error strings and the code-to-message map.
 */
package com.master.pdfeditor.data.error.mapper

interface ErrorMapperSource {
    fun getErrorString(errorId: Int): String
    fun getErrorsMap(): Map<Int, String>
}
