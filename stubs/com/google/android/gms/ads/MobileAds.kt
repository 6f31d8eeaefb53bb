/*
 * Stand-in for Google Mobile Ads' MobileAds (no fitting play-services-ads is served here): it keeps the
 * request configuration; no ad is ever requested.
 */
package com.google.android.gms.ads

object MobileAds {
    private var requestConfiguration = RequestConfiguration.Builder().build()

    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }
}
