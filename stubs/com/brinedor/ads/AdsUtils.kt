/*
 * Stand-in for the ad library's AdsUtils (com.brinedor.ads), which can't be had here. No ad ever loads or
 * shows: every callback the app waits on answers with a failure at once, so navigation goes on, and no
 * reward is ever granted.
 */
package com.brinedor.ads

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

object AdsUtils {
    private const val NO_ADS = "Ads are not available"

    var shimmerBanner = true
    var shimmerBaseColor = Color.LTGRAY
    var shimmerHighlightColor = Color.WHITE

    // ad settings: with no ad ever shown, nothing uses them
    fun setKeyRemoteConfig(key: String) {}

    fun registerDisableOpenAdsAt(cls: Class<*>) {}

    fun addStyleNative(style: Int, layoutRes: Int) {}

    fun observeLoadAds(activity: Activity, onDone: () -> Unit) {
        onDone()
    }

    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) {
        callback.onShowFailed(NO_ADS)
    }

    fun loadBannerAds(
        activity: Activity, container: FrameLayout, id: String, callback: LoadAdsCallback,
        shimmer: Boolean, baseColor: Int, highlightColor: Int
    ): BannerAds<*>? {
        callback.onLoadFailed(NO_ADS)
        return null
    }

    fun loadNativeAds(activity: Activity, container: FrameLayout?, id: String, callback: LoadAdsCallback): NativeAds<*>? {
        callback.onLoadFailed(NO_ADS)
        return null
    }

    fun loadInterstitialAds(activity: Activity, id: String, callback: LoadAdsCallback? = null) {
        callback?.onLoadFailed(NO_ADS)
    }

    fun showInterstitialAds(activity: Activity, id: String, callback: ShowAdsCallback) {
        callback.onShowFailed(NO_ADS)
    }

    fun loadRewardAds(activity: Activity, id: String, callback: LoadAdsCallback? = null) {
        callback?.onLoadFailed(NO_ADS)
    }

    fun showRewardAds(activity: Activity, id: String, callback: ShowAdsCallback) {
        callback.onShowFailed(NO_ADS)
    }
}
