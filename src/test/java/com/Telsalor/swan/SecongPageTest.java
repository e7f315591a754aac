/*
 * Drives the grid screen under Robolectric and checks what a user meets there: placeholder cells
 * and a reserved banner space, taps opening the pager at that cell, interstitials paced by the
 * shared tap counter, the privacy and store links, the rate prompt and system-bar padding. Ad
 * activity is seen only through log lines written under one tag. The static checks take view ids
 * so WallpaerPagerActivityTest reuses them on its own screen.
 */
package com.Telsalor.swan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {
    /**
     * Log tag of the ads classes; banner requests and interstitial shows are read back from its
     * lines.
     */
    private static final String ADS = "YandexAdsStandIn";

    /**
     * The interstitial fields are static and outlive each activity, so without this reset counts
     * and loaded ads would carry from one test into the next.
     */
    @Before
    public void resetInterstitialState() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    private static SecongPage start() {
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        // Runs work posted to the main thread, such as ad load answers, before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void gridShowsPlaceholdersAndTheBannerIsSetUp() {
        SecongPage page = start();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        assertEquals(87, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildCount() > 0);
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());

        assertBannerSetUpWithItsSpace(page, R.id.SpaceAdsSecondPage);
    }

    /**
     * The Space must match the height of a 320 dp wide sticky banner; at 50 dp and density 2, for
     * example, that is 100 px.
     */
    static void assertBannerSetUpWithItsSpace(Activity screen, int spaceId) {
        assertEquals("Banner requested for ad unit " + screen.getString(R.string.Banner_Ad_Unit_ID),
                ShadowLog.getLogsForTag(ADS).get(0).msg);
        int bannerHeight = BannerAdSize.stickySize(screen, 320).getHeightInPixels(screen);
        assertEquals(bannerHeight, screen.findViewById(spaceId).getLayoutParams().height);
    }

    @Test
    public void tappingACellOpensThePagerThere() {
        SecongPage page = start();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // Tapping the fifth cell must send position 4 and an equal URL list, and count one tap.
        grid.getChildAt(4).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("pos", -1));
        assertEquals(page.imgArrylist, opened.getStringArrayListExtra("list"));
        assertEquals(1, MainActivity.clickCounterAd);
    }

    /**
     * Tap 1 makes no loader; tap 2 makes one whose answer, once idled, leaves an ad loaded and
     * unshown; taps 3 and 4 then show that ad exactly once and, after idling, a different ad is
     * loaded.
     */
    @Test
    public void everySecondTapShowsTheLoadedInterstitialAndReloads() {
        SecongPage page = start();
        page.showInterstitial();
        assertNull(MainActivity.mInterstitialAdLoader);

        page.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd first = MainActivity.mInterstitialAd;
        assertNotNull(first);
        assertTrue(shownInterstitials().isEmpty());

        page.showInterstitial();
        page.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Interstitial shown for ad unit "
                + page.getString(R.string.Interstitial_Ad_Unit_ID) + " on SecongPage"), shownInterstitials());
        assertNotSame(first, MainActivity.mInterstitialAd);
    }

    @Test
    public void aDestroyedScreenMakesNoLoader() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        controller.destroy();
        // Count 1 makes this call the second tap, which on a live screen creates a loader; after
        // destroy none may appear.
        MainActivity.clickCounterAd = 1;
        controller.get().showInterstitial();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    private static List<String> shownInterstitials() {
        return ShadowLog.getLogsForTag(ADS).stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("Interstitial shown")).toList();
    }

    @Test
    public void privacyLinkOpensInfoPageWithItsText() {
        SecongPage page = start();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), opened.getComponent().getClassName());

        // Reading child 0 of the content frame as a TextView means the info layout's root must be
        // that text view.
        InfoPage info = Robolectric.buildActivity(InfoPage.class, opened).setup().get();
        ViewGroup content = info.findViewById(android.R.id.content);
        assertEquals(info.getString(R.string.privacy_text), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStore() {
        assertOpensTheDeveloperPage(start(), R.id.textGoMarketSecondPage);
    }

    /**
     * The first tap must build a VIEW intent for the developer page, pinned to the store app's
     * package.
     */
    static void assertOpensTheDeveloperPage(Activity screen, int linkId) {
        screen.findViewById(linkId).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.android.vending", opened.getPackage());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", opened.getDataString());

        // With no store app installed the tap starts nothing, and the screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(linkId).performClick();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, so this click passes only if the screen handles that exception.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rateDialogShowsFromTheThirdStart() {
        // Clearing the rating library's stored settings starts the launch count at zero; the
        // dialog must be absent on launches 1 and 2 and showing on 3.
        AppRate.with(RuntimeEnvironment.getApplication()).clearSettingsParam();
        for (int launch = 1; launch <= 3; launch++) {
            ShadowAlertDialog.reset();
            start();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("launch " + launch, launch == 3, dialog != null && dialog.isShowing());
        }
    }

    @Test
    public void systemBarInsetsPadTheTopTextAndTheBannerFrame() {
        assertInsetsPad(start(), R.id.textMore1, R.id.frame1);
    }

    /**
     * Top 24 and bottom 48 px system-bar insets sent through the decor view must become the top
     * text's top padding and the banner frame's bottom padding.
     */
    static void assertInsetsPad(Activity screen, int topId, int bottomId) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build();
        ViewCompat.dispatchApplyWindowInsets(screen.getWindow().getDecorView(), insets);
        assertEquals(24, screen.findViewById(topId).getPaddingTop());
        assertEquals(48, screen.findViewById(bottomId).getPaddingBottom());
    }
}
