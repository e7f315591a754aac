/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what this app calls. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs here; the SDK shows the ad full screen.
     */
    public void show(Activity activity) {
        Log.i("YandexAdsStandIn", "Interstitial shown for ad unit " + adUnitId
                + " on " + activity.getClass().getSimpleName());
    }
}
