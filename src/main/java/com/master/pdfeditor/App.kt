/*
 * Sets up process-wide services when the application starts: it stores the instance, configures
 * ads, initializes Hawk storage and the PDFBox resource loader, registers two native ad layouts,
 * and starts a Remote Config fetch. The fetch finishes asynchronously, and on success its update
 * JSON is parsed with Gson into a PushUpdate and saved in Hawk under PUSH_UPDATE for other code to
 * read. Hawk.init runs before loadRemoteConfig, so the store is ready before the callback writes
 * to it.
 */
package com.master.pdfeditor

import android.app.Application
import android.os.StrictMode
import android.util.Log
import com.example.music.data.dto.config.PushUpdate
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.master.pdfeditor.ui.component.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        // Assigned first so the companion reference is already set when loadRemoteConfig reads it
        // later in this method.
        instance = this
        AdsUtils.setKeyRemoteConfig("config_ads_106")
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(listOf("")).build()
        )
        // The ad key and request configuration are set before the Hilt base class's onCreate runs.
        super.onCreate()

        Hawk.init(this).build()
        AdsUtils.registerDisableOpenAdsAt(SplashActivity::class.java)
        // PDFBox-Android needs this resource loader set up before any PDF is loaded.
        PDFBoxResourceLoader.init(this)

        AdsUtils.addStyleNative(21, R.layout.custom_native_main)
        AdsUtils.addStyleNative(22, R.layout.custom_native_onboard)
        loadRemoteConfig()
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
    }

    companion object {
        var instance: App? = null

    }

    private fun loadRemoteConfig() {
        // The instance was set at the start of onCreate, so Firebase is initialized here with the
        // application context.
        instance?.applicationContext?.let {
            FirebaseApp.initializeApp(it)
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        val fetchTask = remoteConfig.fetchAndActivate()
        // The listener runs later, and a failed fetch or a parse error leaves whatever PUSH_UPDATE
        // already holds in Hawk unchanged.
        fetchTask.addOnCompleteListener { task ->
            if (task.isComplete && task.isSuccessful) {
                try {
                    val jsonRemoteConfig = remoteConfig.getString("config_update_version")
                    Log.e("TAG", "loadRemoteConfig: JSON: $jsonRemoteConfig")
                    val pushUpdate =
                        Gson().fromJson(jsonRemoteConfig, PushUpdate::class.java)
                    Log.e(
                        "TAG",
                        "loadRemoteConfig config_pushupdate: ${Gson().toJson(pushUpdate)}"
                    )
                    // Readers of PUSH_UPDATE must expect a PushUpdate object.
                    Hawk.put(PUSH_UPDATE, pushUpdate)
                    // Successfully parsed the configuration
                } catch (e: Exception) {
                    // Ignore missing or invalid JSON
                }
            }
        }
    }
}
