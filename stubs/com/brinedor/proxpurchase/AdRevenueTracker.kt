/*
 * Stand-in for the ad library's revenue tracker (com.brinedor.proxpurchase), which can't be had here: it logs
 * the paid event to analytics.
 */
package com.brinedor.proxpurchase

import android.app.Activity
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics

object AdRevenueTracker {
    fun trackRevenue(activity: Activity, ad: MaxAd) {
        FirebaseAnalytics.getInstance(activity).logEvent("ad_impression", Bundle().apply {
            putString(FirebaseAnalytics.Param.AD_UNIT_NAME, ad.adUnitId)
            putDouble(FirebaseAnalytics.Param.VALUE, ad.revenue)
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        })
    }
}
