/*
 * Stand-in for the ad library's load callback (com.google.ads.pro), which can't be had here.
 */
package com.google.ads.pro.callback;

public class LoadAdsCallback {
    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
