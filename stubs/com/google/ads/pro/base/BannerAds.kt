/*
 * Stand-in for the ad library's banner (com.google.ads.pro), which can't be had here; the stand-in AdsUtils
 * never makes one.
 */
package com.google.ads.pro.base

import android.widget.FrameLayout

abstract class BannerAds<T> {
    open fun showAds(container: FrameLayout) {}
    open fun resumeAds() {}
    open fun pauseAds() {}
    open fun destroyAds() {}
}
