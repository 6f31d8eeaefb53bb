/*
 * Stand-in for Google Mobile Ads' RequestConfiguration (no fitting play-services-ads is served here).
 */
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = listOf()

        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}
