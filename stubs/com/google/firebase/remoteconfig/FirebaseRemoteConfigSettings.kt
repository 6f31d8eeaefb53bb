/*
 * Stand-in for Firebase Remote Config's settings (firebase-config is not served here).
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchInterval = 43200L

        /**
         * Keeps a negative interval, unlike Firebase, which throws.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchInterval = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchInterval)
    }
}
