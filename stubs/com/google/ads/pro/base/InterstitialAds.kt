/*
 * Stand-in for the ad library's full-screen ad base (com.google.ads.pro), which can't be had here. It keeps
 * the ad's state; the hooks a subclass calls report nothing further, since no ad is shown here.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.brinedor.proxpurchase.Status

abstract class InterstitialAds<T>(private val activity: Activity, private val adsId: String) {
    var ads: T? = null
    private val readyShowAds = MutableLiveData(Status.NONE)
    private var autoReload = true

    fun getActivity(): Activity = activity
    fun getAdsId(): String = adsId
    fun isReadyShowAds(): MutableLiveData<Status> = readyShowAds

    open fun loadAds() {}
    open fun showAds(layoutCustomNative: FrameLayout?) {}

    fun turnOffAutoReloadAfterShowSuccess() {
        autoReload = false
    }

    protected open fun onLoadSuccess() {}
    protected open fun onLoadFailed(message: String) {}
    protected open fun onShowSuccess() {}
    protected open fun onShowFailed(message: String) {}
    protected open fun onAdClosed() {
        ads = null
        if (autoReload) loadAds()
    }
    protected open fun onGetReward(amount: Int, type: String) {}
}
