/*
 * Stand-in for Firebase Remote Config (firebase-config is not served here), replacing its server with a local
 * file: fetchAndActivate() reads the JSON object in the app's files folder named remote_config.json, whose
 * keys are the config keys. It fails when there is no such file.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException
import org.json.JSONObject

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {
    private val file = File(app.applicationContext.filesDir, FILE_NAME)
    private var active = mapOf<String, String>()

    // a local file has no fetch interval to set
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> {
        if (!file.isFile) return Tasks.forException(FileNotFoundException("No remote config at $file"))
        return try {
            val json = JSONObject(file.readText())
            active = json.keys().asSequence().associateWith { json.get(it).toString() }
            // Always true here, where Firebase gives false if the fetched values were already
            // active.
            Tasks.forResult(true)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    /**
     * The activated value of key, "" when it has none; a JSON object or array comes back as its JSON text.
     */
    fun getString(key: String): String = active[key] ?: ""

    companion object {
        const val FILE_NAME = "remote_config.json"
        private var instance: FirebaseRemoteConfig? = null

        // one instance for each default FirebaseApp
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            return instance?.takeIf { it.app === app } ?: FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
