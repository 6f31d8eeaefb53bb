/*
 * Stand-in for the ad library's app-open ad manager (com.google.ads.pro), which can't be had here: it only
 * holds whether another full-screen ad is showing.
 */
package com.google.ads.pro.application

object AppOpenAdsManager {
    var showingAds = false
}
