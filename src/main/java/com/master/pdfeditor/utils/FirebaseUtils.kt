/*
 * Logs an analytics event named by value, with no parameters, through Firebase Analytics.
 */
package com.master.pdfeditor.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseUtils {
    fun logEvent(context: Context, value: String) {
        FirebaseAnalytics.getInstance(context).logEvent(value, Bundle())
    }
}
