/*
 * Stand-in for the ad library's consent preferences (com.brinedor.proxpurchase), which can't be had here: it
 * keeps the time of the last consent in its own shared preferences.
 */
package com.brinedor.proxpurchase

import android.content.Context
import android.content.SharedPreferences

class ConsentPreferences(context: Context) {
    val sharedPreferences: SharedPreferences? = context.getSharedPreferences("consent_preferences", Context.MODE_PRIVATE)

    fun setLastConsentTime(time: Long) {
        sharedPreferences?.edit()?.putLong("PREF_LAST_CONSENT", time)?.apply()
    }
}
