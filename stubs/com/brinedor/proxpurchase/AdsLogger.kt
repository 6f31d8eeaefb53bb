/*
 * Stand-in for the ad library's logger (com.brinedor.proxpurchase), which can't be had here: it writes to logcat.
 */
package com.brinedor.proxpurchase

import android.util.Log

object AdsLogger {
    fun log(builder: StringBuilder, tag: String, message: String, logTag: String) {
        Log.d(logTag, builder.append(tag).append(message).toString())
    }
}
