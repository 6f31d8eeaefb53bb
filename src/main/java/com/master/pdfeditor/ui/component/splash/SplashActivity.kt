/*
 * Runs the app's launch sequence. If storage permission is granted, it first loads all documents
 * into HomeFragment's shared list. It then waits for the ads loading signal and fetches remote
 * config. On the first launch where the config's CMP status is on, it runs the consent request.
 * Finally it shows the splash ad and routes to the main screen, to the office reader when the
 * launch intent carries a uri, and to onboarding on first open.
 */
package com.master.pdfeditor.ui.component.splash

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.telnemex.ConsentManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.master.pdfeditor.Const
import com.master.pdfeditor.data.CMPModel
import com.master.pdfeditor.databinding.ActivvitySplashBinding
import com.master.pdfeditor.ui.base.BaseActivity
import com.master.pdfeditor.ui.component.home.MainActivity
import com.master.pdfeditor.ui.component.home.fragment.HomeFragment
import com.master.pdfeditor.ui.component.office.OfficeReaderActivity
import com.master.pdfeditor.ui.component.onboard.OnboardActivity
import com.master.pdfeditor.ui.viewmodels.DocumentViewModel
import com.master.pdfeditor.utils.AppUtils
import com.master.pdfeditor.utils.PermissionUtils
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : BaseActivity<ActivvitySplashBinding>() {

    private val documentViewModel: DocumentViewModel by viewModels()
    /**
     * Created lazily on first use, which is only on the consent branch of loadRemoteConfig, with
     * this activity as its context.
     */
    private val consentManager: ConsentManager by lazy { ConsentManager(this) }

    override fun getViewBinding(): ActivvitySplashBinding {
        return ActivvitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Each emitted document list replaces the shared list in HomeFragment. Only after the list
        // has arrived does it register the ads loading callback that starts the remote config
        // fetch.
        documentViewModel.documentLiveData.observe(this) {
            HomeFragment.list.clear()
            HomeFragment.list = it.toMutableList()
            AdsUtils.observeLoadAds(this) {
                loadRemoteConfig()
            }
        }
        // With permission, the config fetch waits for the documents through the observer above.
        // Without it, no documents are loaded and the fetch starts as soon as the ads loading
        // callback fires.
        if (PermissionUtils.isStoragePermissionGranted(this)) {
            documentViewModel.loadAllDocument()
        } else {
            AdsUtils.observeLoadAds(this) {
                loadRemoteConfig()
            }
        }
    }

    override fun addEvent() {
    }

    fun verifyInstallerId(context: Context): Boolean {
        val validInstallers = listOf("com.android.vending", "com.google.android.feedback")
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return installer != null && validInstallers.contains(installer)
    }

    fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get FCM token")
                return@addOnCompleteListener
            }
            val token = task.result
            Log.d("DEVXXXX", "getFcmToken: $token")
        }
    }

    internal fun loadRemoteConfig() {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An interval of zero allows a fresh fetch on every launch instead of reusing cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isComplete) {
                    if (task.isSuccessful) {
                        try {
                            // The CMP value is JSON read into CMPModel and stored under Const.CMP.
                            // Malformed JSON throws and is handled by the catch, which proceeds
                            // without consent.
                            val countryCMPModel = FirebaseRemoteConfig.getInstance()
                                .getString("CMP")
                            val model = Gson().fromJson(countryCMPModel, CMPModel::class.java)
                            Hawk.put(Const.CMP, model)
                            Log.e("TAG", "loadRemoteConfig splash: " + (Gson().toJson(model)))
                            // This is true only while FIRST_SHOW_CMP is unset or true and the
                            // stored model's status is true. For example, once the consent
                            // callback has run, the flag is false and later launches go straight
                            // to showAdsAndNextScreen.
                            val firstShowCMP =
                                Hawk.get(Const.FIRST_SHOW_CMP, true) && Hawk.get(
                                    Const.CMP,
                                    CMPModel()
                                ).status
                            if (firstShowCMP) {
                                Log.e(
                                    "TAG",
                                    "loadRemoteConfig:splash " + Hawk.get(
                                        Const.CMP,
                                        CMPModel()
                                    ).status
                                )
                                consentManager.reset()
                                // Navigation on this branch waits for the request callback,
                                // because showAdsAndNextScreen is called only inside it.
                                consentManager.request { isReady ->
                                    Log.e("TAG", "onCreate: $isReady")
                                    // The flag is cleared whether or not consent is ready, so the
                                    // request runs at most once per stored flag.
                                    Hawk.put(Const.FIRST_SHOW_CMP, false)
                                    // Separate analytics events record whether consent ended ready
                                    // or not.
                                    if (isReady) {
                                        FirebaseAnalytics.getInstance(this)
                                            .logEvent("CMP_Click_Consent", Bundle())
                                    } else {
                                        FirebaseAnalytics.getInstance(this)
                                            .logEvent("CMP_Not_Consent", Bundle())
                                    }
                                    showAdsAndNextScreen()
                                }
                            } else {
                                showAdsAndNextScreen()
                            }
                        } catch (e: Exception) {
                            Log.e("TAG", "loadRemoteConfig: Exception")
                            showAdsAndNextScreen()
                        }
                    } else {
                        showAdsAndNextScreen()
                    }
                } else {
                    showAdsAndNextScreen()
                }
            }
    }

    internal fun showAdsAndNextScreen() {
        Log.d("log_admob", "Load splash")

        // The event name depends on whether the launch intent carried a data uri, for example a
        // document opened from another app.
        logEvent(if (intent.data != null) "open_other_app" else "Splash")
        // Both a failed show and a closed ad lead to goToMain, so leaving the splash screen
        // depends on one of these callbacks firing.
        AdsUtils.showSplashAds(this, object : ShowAdsCallback() {
            override fun onShowFailed(error: String) {
                super.onShowFailed(error)
                Log.d("dev_debug", "SplashAds onShowFailed: ")
                goToMain()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("dev_debug", "SplashAds onCloseAds: ")
                goToMain()
            }
        })
    }

    private fun goToMain() {
        val context = this
        // The main screen starts first. The reader for an incoming uri and, on first open,
        // onboarding are started after it.
        MainActivity.start(context)
        val uri = intent.data
        if (uri != null) {
            logEvent("Open_From_Other_App_ad")
            OfficeReaderActivity.start(context, uri)
        }
        if (AppUtils.isFirstOpenApp(context)) {
            OnboardActivity.start(context)
        }
        // Finishing removes the splash screen so it is not left behind the screens just started.
        finish()
    }

    private fun loadAd() {
    }

}
