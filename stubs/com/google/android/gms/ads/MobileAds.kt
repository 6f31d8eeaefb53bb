/*
 * Stand-in for Google Mobile Ads' MobileAds (no fitting play-services-ads is served here): no ad is ever
 * requested, so the request configuration is not kept.
 */
package com.google.android.gms.ads

object MobileAds {
    fun setRequestConfiguration(configuration: RequestConfiguration) {}
}
