/*
 * Loads and shows one AppLovin MAX rewarded ad for the given ad unit, and reports each stage
 * through the base class hooks and the shared readiness status. loadAds sets the status to
 * LOADING, registers the revenue and lifecycle listeners, then requests an ad. A successful load
 * stores the ad in ads and marks it LOADED, while a failed load is retried with growing delays
 * until maxRetries is used up. showAds plays the stored ad only when the SDK reports it ready. The
 * display and hide callbacks toggle AppOpenAdsManager.showingAds, and load or display errors are
 * also logged to Firebase Analytics.
 */
package com.brinedor.proxpurchase

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.InterstitialAds
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit

class RewardedAdsManager(
    activity: Activity,
    adsId: String,
    private val maxRetries: Int,
    private val mTAG: String
    ) : InterstitialAds<MaxRewardedAd>(activity, adsId) {

    /**
     * Counts failed load attempts since the last success or give-up, and is kept as a Double so it
     * can feed Math.pow directly. It is reset to 0 on load success and after the final failure, so
     * each new load cycle starts again with the shortest delay.
     */
    private var retryCount = 0.0

    override fun loadAds() {
        super.loadAds()

        val rewardedAd = MaxRewardedAd.getInstance(getAdsId(), getActivity())
        // Each paid impression is passed to trackPaidEvent for revenue reporting.
        rewardedAd.setRevenueListener { ad -> trackPaidEvent(ad) }
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                Log.d(
                    "AdsManager",
                    AdLogFormatter.newBuilder(ad, "ad").append(mTAG).append(" onAdLoaded ").append(ad.revenue)
                        .toString()
                )
                // ads is assigned only here, so showAds has nothing to show until at least one
                // load has succeeded.
                ads = rewardedAd
                retryCount = 0.0
                isReadyShowAds().value = Status.LOADED

                onLoadSuccess()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                AdsLogger.log(AdLogFormatter.newBuilder(ad, "ad"), mTAG, " onAdDisplayed", "AdsManager")
                // This shared flag stays set while the rewarded ad is on screen and is cleared in
                // onAdHidden.
                AppOpenAdsManager.showingAds = true
                // Once shown, the ad is treated as used, so the status drops to NONE rather than
                // staying LOADED.
                isReadyShowAds().value = Status.NONE

                onShowSuccess()
            }

            override fun onAdHidden(ad: MaxAd) {
                AdsLogger.log(AdLogFormatter.newBuilder(ad, "ad"), mTAG, " onAdHidden", "AdsManager")
                AppOpenAdsManager.showingAds = false

                onAdClosed()
            }

            override fun onAdClicked(ad: MaxAd) {
                AdsLogger.log(AdLogFormatter.newBuilder(ad, "ad"), mTAG, " onAdClicked", "AdsManager")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                with(Bundle()) {
                    putString("error_ads", mTAG)
                    putString("error_id_ads", getAdsId())
                    putString("error_event", "onAdLoadFailed")
                    putInt("error_code", error.code)
                    // Analytics values are cut to the first 100 characters, so a 250-character
                    // message is logged as characters 0 to 99.
                    if (error.message.length < 100) {
                        putString("error_message", error.message)
                    } else {
                        putString("error_message", error.message.substring(0, 100))
                    }
                    Firebase.analytics.logEvent("DEV_ads_error", this)
                }
                Log.d("AdsManager", "$mTAG onAdLoadFailed ($retryCount): ${error.message}")
                // With maxRetries = 2, the first failure waits 3 s and the second waits 9 s. On
                // the third failure retryCount is 2, which is not below 2, so the code gives up
                // after maxRetries + 1 load attempts in total.
                if (maxRetries > retryCount) {
                    retryCount += 1
                    // The delay is 3 to the power of retryCount seconds, with the exponent capped
                    // at 6, so the longest wait is 729 s.
                    val delayMillis = TimeUnit.SECONDS.toMillis(
                        Math.pow(
                            3.0,
                            retryCount.coerceAtMost(6.0)
                        ).toLong()
                    ) // Exponential backoff
                    // The retry is posted to the main looper, so after the delay loadAds runs
                    // again on the main thread and registers its listeners anew.
                    Handler(Looper.getMainLooper()).postDelayed({ loadAds() }, delayMillis)
                } else {
                    // To give up, the counter is reset for the next manual load and ERROR is
                    // published before onLoadFailed is notified.
                    retryCount = 0.0
                    isReadyShowAds().value = Status.ERROR

                    onLoadFailed(error.message)
                }
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                with(Bundle()) {
                    putString("error_ads", mTAG)
                    putString("error_id_ads", getAdsId())
                    putString("error_event", "onAdDisplayFailed")
                    putInt("error_code", error.code)
                    if (error.message.length < 100) {
                        putString("error_message", error.message)
                    } else {
                        putString("error_message", error.message.substring(0, 100))
                    }
                    Firebase.analytics.logEvent("DEV_ads_error", this)
                }
                Log.d("AdsManager", "$mTAG onAdDisplayFailed: ${error.message}")
                isReadyShowAds().value = Status.NONE

                onShowFailed(error.message)
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardedVideoStarted(ad: MaxAd) {
                AdsLogger.log(
                    AdLogFormatter.newBuilder(ad, "ad"),
                    mTAG,
                    " onRewardedVideoStarted",
                    "AdsManager"
                )
            }

            @Deprecated("Deprecated in Java")
            override fun onRewardedVideoCompleted(ad: MaxAd) {
                AdsLogger.log(
                    AdLogFormatter.newBuilder(ad, "ad"),
                    mTAG,
                    " onRewardedVideoCompleted",
                    "AdsManager"
                )
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                Log.d(
                    "AdsManager",
                    "$mTAG onUserRewarded: amount=${reward.amount}, label=${reward.label}"
                )
                // The SDK's reward amount and label are passed unchanged to onGetReward, and this
                // is the only callback that reports a reward.
                onGetReward(reward.amount, reward.label)
            }

        })
        Log.d("AdsManager", "$mTAG loadAds")
        // The status becomes LOADING before the request starts, and the listener later moves it to
        // LOADED or, after the retries run out, to ERROR.
        isReadyShowAds().value = Status.LOADING
        rewardedAd.loadAd()
        turnOffAutoReloadAfterShowSuccess()
    }

    override fun showAds(layoutCustomNative: FrameLayout?) {
        super.showAds(layoutCustomNative)
        // A null ads, meaning no successful load yet, and a loaded ad that is not ready both take
        // the failure branch, which sets the status to NONE.
        if (ads?.isReady == true) {
            ads?.showAd()
        } else {
            isReadyShowAds().value = Status.NONE

            onShowFailed("Ads are not ready")
        }
    }

    /**
     * Target of the revenue callback: it logs the ad's revenue and hands the ad, together with the
     * activity, to AdRevenueTracker.
     */
    private fun trackPaidEvent(ad: MaxAd) {
        Log.d("AdsManager", "$mTAG onPaidEvent${ad.revenue}")
        AdRevenueTracker.trackRevenue(getActivity(), ad)
    }

}
