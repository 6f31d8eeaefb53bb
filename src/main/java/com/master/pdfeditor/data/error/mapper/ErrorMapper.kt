/*
 * Turns the negative error codes into localized text from the app's string resources, read through
 * the application context. A fresh code-to-message map is built on every call, so all six strings
 * are resolved each time.
 */
package com.master.pdfeditor.data.error.mapper

import android.content.Context
import com.master.pdfeditor.R
import com.master.pdfeditor.data.error.CHECK_YOUR_FIELDS
import com.master.pdfeditor.data.error.NETWORK_ERROR
import com.master.pdfeditor.data.error.NO_INTERNET_CONNECTION
import com.master.pdfeditor.data.error.PASS_WORD_ERROR
import com.master.pdfeditor.data.error.SEARCH_ERROR
import com.master.pdfeditor.data.error.USER_NAME_ERROR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper @Inject constructor(
    @ApplicationContext val context: Context
) : ErrorMapperSource {

    /**
     * The argument is a string resource id, not one of the error code constants.
     */
    override fun getErrorString(errorId: Int): String {
        return context.getString(errorId)
    }

    override fun getErrorsMap(): Map<Int, String> {
        return mapOf(
            NO_INTERNET_CONNECTION to getErrorString(R.string.no_internet),
            NETWORK_ERROR to getErrorString(R.string.network_error),
            PASS_WORD_ERROR to getErrorString(R.string.invalid_password),
            USER_NAME_ERROR to getErrorString(R.string.invalid_username),
            CHECK_YOUR_FIELDS to getErrorString(R.string.invalid_username_and_password),
            SEARCH_ERROR to getErrorString(R.string.search_error),
        ).withDefault {
            getErrorString(R.string.network_error)
        }
    }
}
