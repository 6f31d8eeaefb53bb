/*
 * Stand-in for the ad library's AppTime (com.brinedor.proxpurchase), which can't be had here: the reference
 * time is when the app was first installed.
 */
package com.brinedor.proxpurchase

import android.content.Context

object AppTime {
    fun referenceTime(context: Context): Long {
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
