/*
 * Starts the grid screen and finishes at once, so the launcher leaves no screen of its own; its
 * static fields keep interstitial state across all screens.
 */
package com.Telsalor.swan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: holds the interstitial state shared by the screens and opens the grid screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Static, so the count lives as long as the process and not one activity; the tests reset all
     * three fields before each case.
     */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
