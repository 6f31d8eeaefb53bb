/*
 * Stand-in for the ad library's consent geography (com.brinedor.proxpurchase), which can't be had here: each
 * names the UMP debug geography it stands for.
 */
package com.brinedor.proxpurchase

import com.google.android.ump.ConsentDebugSettings

enum class ConsentGeography(val geography: DebugGeography) {
    DISABLED(DebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED)),
    EEA(DebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)),
    NOT_EEA(DebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA));

    class DebugGeography(val value: Int)
}
