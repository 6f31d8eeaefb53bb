/*
 * Base screen that inflates a subclass's view binding and wires it up in a fixed order: onCreate
 * builds the binding, sets it as content, then calls initView and then addEvent. It keeps the most
 * recent banner and native ad handles, and the lifecycle callbacks resume, pause and destroy them.
 * Helper methods load and show banner, native, rewarded and interstitial ads through AdsUtils.
 * Caller code runs only from the ad callbacks: after a reward is granted, or once an interstitial
 * closes or fails to show.
 */
package com.master.pdfeditor.ui.base

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.master.pdfeditor.utils.FirebaseUtils
import com.brinedor.ads.AdsUtils

private const val TAG = "app_debug"

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate from getViewBinding, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * Holds the handle from the latest loadBanner call; a second call replaces it, and only the
     * stored handle is paused, resumed or destroyed.
     */
    var banner: BannerAds<*>? = null
    var nativeAds: NativeAds<*>? = null

    abstract fun getViewBinding(): T
    abstract fun initView()
    abstract fun addEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView and addEvent, which
        // read views from it.
        binding = getViewBinding()
        setContentView(binding.root)

        initView()
        addEvent()
    }

    override fun onResume() {
        super.onResume()
        // Only the banner is resumed and paused; the native ad is touched only in onDestroy.
        banner?.resumeAds()
    }

    override fun onPause() {
        super.onPause()
        banner?.pauseAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroyAds()
        nativeAds?.destroyAds()
    }

    fun logEvent(value: String) {
        FirebaseUtils.logEvent(this, value)
    }

    fun loadBanner(
        idShowAds: String,
        container: FrameLayout
    ) {
        // The callback reads the banner field rather than a local, so it shows whatever handle is
        // stored when it fires; if that field is still null at that moment, the ?. call skips the
        // show.
        banner = AdsUtils.loadBannerAds(
            this,
            container,
            idShowAds,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d(TAG, "onLoadSuccess: $idShowAds")
                    // Empties the container before attaching the ad, so the ad does not sit on top
                    // of earlier content.
                    container.removeAllViews()
                    banner?.showAds(container)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    // A failed load leaves the container empty rather than holding leftover
                    // content.
                    container.removeAllViews()
                    Log.d(TAG, "$idShowAds onLoadFailed: $message")
                }
            },
            AdsUtils.shimmerBanner,
            AdsUtils.shimmerBaseColor,
            AdsUtils.shimmerHighlightColor
        )
    }

    fun loadNative(
        idShowAds: String,
        container: FrameLayout
    ) {
        // Same pattern as loadBanner, except that a failed load leaves the container's contents as
        // they are.
        nativeAds = AdsUtils.loadNativeAds(
            this@BaseActivity,
            container,
            idShowAds,
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d(TAG, "$idShowAds onLoadSuccess: ")
                    container.removeAllViews()
                    nativeAds?.showAds(container)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d(TAG, "$idShowAds onLoadFailed: + $message")
                }
            }
        )
    }

    fun loadReward(idName: String) {
        AdsUtils.loadRewardAds(this, idName)
    }

    fun showReward(
        idName: String,
        onRewardSuccess: () -> Unit
    ) {
        // onRewardSuccess runs only from onGetReward, so closing the ad without earning a reward
        // never calls it.
        AdsUtils.showRewardAds(this, idName, object : ShowAdsCallback() {
            override fun onGetReward(amount: Int, type: String) {
                super.onGetReward(amount, type)
                Log.d(TAG, "$idName onGetReward: $amount, $type")
                onRewardSuccess.invoke()
            }
        })
    }

    fun loadInter(idName: String) {
        AdsUtils.loadInterstitialAds(this, idName)
    }

    fun showInter(
        idName: String,
        gotoScreen: () -> Unit
    ) {
        // gotoScreen runs on either onAdClosed or onShowFailed, so the caller continues whether or
        // not the ad appears; callers should not also navigate themselves, or the action runs
        // twice.
        AdsUtils.showInterstitialAds(
            this,
            idName,
            object : ShowAdsCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    gotoScreen.invoke()
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    gotoScreen.invoke()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes the activity, but super is still called and its result
        // is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun hideStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        }
    }
}
