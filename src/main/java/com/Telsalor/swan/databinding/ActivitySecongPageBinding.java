/*
 * Inflates the grid screen's layout and exposes its views as fields, so the activity reaches them
 * without its own lookups. inflate builds the tree with no parent, the private constructor then
 * resolves each child once by id, and getRoot hands back the root for the caller to set as
 * content.
 */
package com.Telsalor.swan.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.swan.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding for activity_secong_page.xml, written as the generator would write it.
 */
public final class ActivitySecongPageBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView PrivacyClick;
    @NonNull
    public final Space SpaceAdsSecondPage;
    @NonNull
    public final BannerAdView adContainerView;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final RecyclerView rcvMain;
    @NonNull
    public final TextView textGoMarketSecondPage;
    @NonNull
    public final TextView textMore1;

    /**
     * findViewById returns null for an id absent from the layout, so a removed view leaves its
     * field null despite the NonNull marks instead of failing here.
     */
    private ActivitySecongPageBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
        this.PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        this.SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        this.adContainerView = rootView.findViewById(R.id.adContainerView);
        this.frame1 = rootView.findViewById(R.id.frame1);
        this.rcvMain = rootView.findViewById(R.id.rcvMain);
        this.textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        this.textMore1 = rootView.findViewById(R.id.textMore1);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecongPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes in the XML are not applied; the cast
        // needs the layout's root to be a RelativeLayout.
        return new ActivitySecongPageBinding(
                (RelativeLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
