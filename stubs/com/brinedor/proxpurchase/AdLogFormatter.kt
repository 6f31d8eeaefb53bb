/*
 * Stand-in for the ad library's log line builder (com.brinedor.proxpurchase), which can't be had here.
 */
package com.brinedor.proxpurchase

import com.applovin.mediation.MaxAd

object AdLogFormatter {
    fun newBuilder(ad: MaxAd, name: String): StringBuilder {
        return StringBuilder("$name ${ad.networkName} ${ad.adUnitId} ")
    }
}
