/*
 * Holds an error as a numeric code plus description, and defines the negative codes the error
 * mapper turns into messages.
 */
package com.master.pdfeditor.data.error

class Error(
    val code: Int,
    val description: String
) {
    /**
     * Any wrapped exception gets DEFAULT_ERROR; a null message becomes an empty description.
     */
    constructor(exception: Exception) : this(DEFAULT_ERROR, exception.message ?: "")
}

const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2
const val DEFAULT_ERROR = -3

const val PASS_WORD_ERROR = -101
const val USER_NAME_ERROR = -102
const val CHECK_YOUR_FIELDS = -103

const val SEARCH_ERROR = -104
