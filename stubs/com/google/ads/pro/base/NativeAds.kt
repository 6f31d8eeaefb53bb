/*
 * Stand-in for the ad library's native ad (com.google.ads.pro), which can't be had here; the stand-in AdsUtils
 * never makes one.
 */
package com.google.ads.pro.base

import android.widget.FrameLayout

abstract class NativeAds<T> {
    open fun showAds(container: FrameLayout) {}
    open fun enableShimmer() {}
    open fun destroyAds() {}
}
