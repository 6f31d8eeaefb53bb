/*
 * Provides a generic base for screens that get their view binding from subclasses and run four
 * setup hooks in a fixed order once the view exists. It also loads and shows interstitial, banner,
 * native and reward ads through AdsUtils, and has a helper that builds output files for saved
 * documents. The banner and native fields are shared state: the load methods assign them, the load
 * callbacks read them back to show the ad, and the lifecycle overrides resume, pause or destroy
 * whatever they hold.
 */
package com.master.pdfeditor.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.master.pdfeditor.utils.FirebaseUtils
import com.brinedor.ads.AdsUtils
import java.io.File
import java.io.IOException
import java.io.Serializable

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws, because it is
     * lateinit.
     */
    lateinit var binding: T
    /**
     * Set by loadBanner, then resumed, paused and destroyed along with the fragment.
     */
    var banner: BannerAds<*>? = null
    /**
     * Set by loadNative and reset to null when a load fails, so onDestroy then has nothing to
     * release.
     */
    var native: NativeAds<*>? = null

    companion object {
        /**
         * Replaces any existing arguments with a new Bundle and returns the same fragment, so
         * MyFragment().withArgs { putString("k", "v") } can be chained.
         */
        fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
            this.apply {
                arguments = Bundle().apply {
                    argsBuilder()
                }

            }
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    override fun onPause() {
        super.onPause()
        banner?.pauseAds()
    }

    /**
     * Ads are released when the fragment itself is destroyed, not in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        banner?.destroyAds()
        native?.destroyAds()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // getViewBinding gets neither the inflater nor the container, so subclasses inflate the
        // binding themselves.
        binding = getViewBinding()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    abstract fun addEvent()

    abstract fun initData()

    abstract fun initView()

    abstract fun addObservers()

    abstract fun getViewBinding(): T

    fun logEvent(value: String) {
        context?.let { FirebaseUtils.logEvent(it, value) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data comes first so views can use it, and observers come last, after views and listeners
        // exist.
        initData()
        initView()
        addEvent()
        addObservers()
    }

    /**
     * The key must be present: missing arguments or a missing key give null, and the cast to a
     * non-null type then throws.
     */
    open fun getSerializable(key: String): Serializable {
        return arguments?.getSerializable(key) as Serializable
    }

    /**
     * Only logs the load result, and does nothing when no activity is attached.
     */
    fun loadInter(idName: String) {
        activity?.let { context ->
            AdsUtils.loadInterstitialAds(context,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("ads_debug", "$idName onLoadSuccess: ")
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        Log.d("ads_debug", "$idName onLoadFailed: $message")
                    }
                })
        }
    }

    @Throws(IOException::class)
    fun createFile(extension: String, fileName: String, internalStorage: Boolean = false): File {
        // Internal storage uses the app's private files directory; otherwise the shared public
        // Documents directory is used.
        val fileDir: File = if (internalStorage) {
            File(context?.filesDir, "saved_document")
        } else {
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + "/saved_document"
            )
        }

        if (!fileDir.exists()) {
            // Creates any missing parent directories; the result of mkdirs is not checked.
            fileDir.mkdirs()
        }

        // Append the extension unless the name already ends with it

        val fullName = if (!fileName.endsWith(".$extension")) "$fileName.$extension" else fileName
        // For example, extension "pdf" with "report" gives "report.pdf", while "report.pdf" is
        // kept as it is.
        val outputFile = File(fileDir, fullName)
        if (!outputFile.exists()) {
            // The empty file is created only on API 28 or lower; on newer versions the returned
            // File may not exist on disk yet.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                outputFile.createNewFile()
            }
        }
        return outputFile
    }

    /**
     * gotoScreen runs after the ad closes or fails to show, so navigation goes on either way, but
     * only when an activity is attached.
     */
    fun showInter(idName: String, gotoScreen: () -> Unit) {
        activity?.let { context ->
            AdsUtils.showInterstitialAds(context,
                idName,
                object : ShowAdsCallback() {
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        Log.d("ads_debug", "$idName onShowFailed: $message")
                        gotoScreen()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("ads_debug", "$idName onAdClosed: ")
                        gotoScreen()
                    }
                })
        }
    }

    fun loadBanner(idShowAds: String, container: FrameLayout) {
        // The callback reads this field, so it shows whatever ad object the assignment stored.
        banner = activity?.let { activity ->
            AdsUtils.loadBannerAds(
                activity,
                container,
                idShowAds,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("ads_debug", "onLoadSuccess: $idShowAds")
                        // Empties the container before placing the loaded banner in it.
                        container.removeAllViews()
                        banner?.showAds(container)
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        container.removeAllViews()
                        Log.d("ads_debug", "$idShowAds onLoadFailed: $message")
                    }
                },
                AdsUtils.shimmerBanner,
                AdsUtils.shimmerBaseColor,
                AdsUtils.shimmerHighlightColor
            )
        }
    }

    /**
     * The ad is shown in placeHolder on success, and on failure isGone decides whether the space
     * collapses.
     */
    fun loadNative(idName: String, placeHolder: FrameLayout, isGone: Boolean = true) {
        native = activity?.let { activity ->
            AdsUtils.loadNativeAds(activity,
                placeHolder,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("ads_debug", "$idName onLoadSuccess: ")
                        native?.showAds(placeHolder)
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        if (isGone) {
                            // GONE frees the layout space; INVISIBLE keeps it, so the surrounding
                            // layout does not shift.
                            placeHolder.visibility = View.GONE
                        } else {
                            placeHolder.visibility = View.INVISIBLE
                        }
                        native = null
                        Log.d("ads_debug", "$idName onLoadFailed: $message")
                    }
                })
        }
    }

    /**
     * Preloads with no container and returns the ad instead of storing it, so the caller must show
     * and release it; onFinish runs on success or failure alike.
     */
    fun loadPreNative(idName: String, onFinish: () -> Unit): NativeAds<*>? {
        return activity?.let { activity ->
            AdsUtils.loadNativeAds(activity,
                null,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("ads_debug", "$idName onLoadSuccess: ")
                        onFinish()
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        Log.d("ads_debug", "$idName onLoadFailed: $message")
                        onFinish()
                    }
                })
        }
    }

    /**
     * Like loadInter, this only logs the result and needs an attached activity.
     */
    fun loadReward(idName: String) {
        activity?.let { context ->
            AdsUtils.loadRewardAds(context,
                idName,
                object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d("ads_debug", "$idName onLoadSuccess: ")
                    }

                    override fun onLoadFailed(message: String?) {
                        super.onLoadFailed(message)
                        Log.d("ads_debug", "$idName onLoadFailed: $message")
                    }
                })
        }
    }

    fun showReward(idName: String, onRewardSuccess: () -> Unit) {
        activity?.let { context ->
            AdsUtils.showRewardAds(context,
                idName,
                object : ShowAdsCallback() {
                    // onRewardSuccess runs only when a reward is granted; closing or failing
                    // without a reward calls nothing.
                    override fun onGetReward(amount: Int, type: String) {
                        super.onGetReward(amount, type)
                        Log.d("ads_debug", "$idName onGetReward: $amount, $type")
                        onRewardSuccess()
                    }
                })
        }
    }
}
