/*
 * Inflates the pager screen's layout and exposes its views as fields: the ViewPager, the back row,
 * the banner view with its frame and reserved Space, and two text views. inflate creates the tree
 * detached, the private constructor resolves each id once, and getRoot hands back the root to set
 * as content.
 */
package com.Telsalor.swan.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.Telsalor.swan.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_wallpaer_pager.xml, written as the generator would write it.
 */
public final class ActivityWallpaerPagerBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final LinearLayout linerImageBack;
    @NonNull
    public final Space spaceAdFullWallpaper;
    @NonNull
    public final TextView textButton2;
    @NonNull
    public final TextView textMore2;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each field comes from one id lookup here; an id missing from the layout gives null instead
     * of an error.
     */
    private ActivityWallpaerPagerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame2 = rootView.findViewById(R.id.frame2);
        this.linerImageBack = rootView.findViewById(R.id.linerImageBack);
        this.spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        this.textButton2 = rootView.findViewById(R.id.textButton2);
        this.textMore2 = rootView.findViewById(R.id.textMore2);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaerPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped; the cast fails if the
        // layout's root is not a RelativeLayout.
        return new ActivityWallpaerPagerBinding(
                (RelativeLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
