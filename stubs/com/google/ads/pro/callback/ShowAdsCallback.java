/*
 * Stand-in for the ad library's show callback (com.google.ads.pro), which can't be had here.
 */
package com.google.ads.pro.callback;

public class ShowAdsCallback {
    public void onAdClosed() {
    }

    public void onGetReward(int amount, String type) {
    }

    public void onShowFailed(String message) {
    }
}
