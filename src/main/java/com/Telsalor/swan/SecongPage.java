/*
 * Shows a three-column grid of wallpaper image URLs, with a Yandex banner at the bottom and a
 * rating prompt. onCreate sets up edge-to-edge insets, waits for the banner container's first
 * layout before loading the banner, and sizes a spacer to the banner's height. It then fills the
 * URL list and hands it to RecyclerViewAdapter. showInterstitial, reloadInterstitialAds and
 * loadInterstitialAd share interstitial state held in static fields of MainActivity: a click
 * counter, the loaded ad and its loader. onDestroy releases the banner and clears the static
 * loader.
 */
package com.Telsalor.swan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.swan.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * URLs for the grid, appended in display order in onCreate; the same list object is handed to
     * the adapter once all 87 entries are added.
     */
    ArrayList<String>imgArrylist = new ArrayList<>();
    private ActivitySecongPageBinding mBinding;
    /**
     * Set only when the container's first global layout fires, so it stays null if the screen is
     * destroyed before that; onDestroy checks for null before destroying it.
     */
    private BannerAdView mediation_banner_yandex = null;// Yandex Banner
    /**
     * Passes a layout id to the superclass, but onCreate then sets the binding root as the content
     * view, and every view used here comes from that binding.
     */
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later use of mBinding depends on this inflation, so it must stay the first step
        // after super.onCreate.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The window now draws behind the status and navigation bars, so the insets listener below
        // has to pad the views itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Only the top view gets the top system-bar inset and only the bottom frame gets the
            // bottom inset; setPadding also resets their left and right padding to zero.
            mBinding.textMore1.setPadding(0,insets.top,0,0);
            mBinding.frame1.setPadding(0,0,0,insets.bottom);
            // The insets are returned without being consumed, so child views are still offered
            // them.
            return windowInsets;
        });

        // Обрабатываем видимую рекламу
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {                        // Создаем слушатель для баннерного контейнера
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the banner is requested once rather than
                // on every later layout pass.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);        // Удаляем слушатель
                // By now the container has a measured width, so getAdSize sizes the banner from
                // the container and not from the screen.
                mediation_banner_yandex = loadBannerAd(getAdSize());                                            // загружаем баннер YandexAds
            }
        });
        // создаем рекламное пространство в списке (невидимое)
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // This runs before the first layout, so the container width is 0 and getAdSize falls back
        // to the screen width. Writing the height into the LayoutParams object does not trigger a
        // layout by itself, which is why requestLayout follows.
        mBinding.SpaceAdsSecondPage.requestLayout();
        // Рейтинг звезд
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // which identifies the dialog button the user pressed; it is only logged
                        // under this class's name and changes nothing.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();
        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
        // переход на мой аккаунт в плеймаркете
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent player_market = new Intent(Intent.ACTION_VIEW);
                player_market.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                // Limiting the intent to the Play Store package means startActivity fails if that
                // app is missing, because no browser fallback is offered; the tap then does nothing.
                player_market.setPackage("com.android.vending");
                try {
                    startActivity(player_market);
                } catch (ActivityNotFoundException e) {
                    // no Play Store on this device
                }
            }
        });
        // переход на страницу, где написана коротка информация ПП
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to InfoPage; this activity stays on the back stack, so Back
                // returns to the grid.
                Intent to_information_page = new Intent(SecongPage.this, InfoPage.class);
                startActivity(to_information_page);
            }
        });
        // картинки для отображения в списке
        imgArrylist.add("https://images.example/swan/swan1.jpg");
        imgArrylist.add("https://images.example/swan/swan2.jpg");
        imgArrylist.add("https://images.example/swan/swan3.jpg");
        imgArrylist.add("https://images.example/swan/swan4.jpg");
        imgArrylist.add("https://images.example/swan/swan5.jpg");
        imgArrylist.add("https://images.example/swan/swan6.jpg");
        imgArrylist.add("https://images.example/swan/swan7.jpg");
        imgArrylist.add("https://images.example/swan/swan8.jpg");
        imgArrylist.add("https://images.example/swan/swan9.jpg");
        imgArrylist.add("https://images.example/swan/swan10.jpg");
        imgArrylist.add("https://images.example/swan/swan11.jpg");
        imgArrylist.add("https://images.example/swan/swan12.jpg");
        imgArrylist.add("https://images.example/swan/swan13.jpg");
        imgArrylist.add("https://images.example/swan/swan14.jpg");
        imgArrylist.add("https://images.example/swan/swan15.jpg");
        imgArrylist.add("https://images.example/swan/swan16.jpg");
        imgArrylist.add("https://images.example/swan/swan17.jpg");
        imgArrylist.add("https://images.example/swan/swan18.jpg");
        imgArrylist.add("https://images.example/swan/swan19.jpg");
        imgArrylist.add("https://images.example/swan/swan20.jpg");
        imgArrylist.add("https://images.example/swan/swan21.jpg");
        imgArrylist.add("https://images.example/swan/swan22.jpg");
        imgArrylist.add("https://images.example/swan/swan23.jpg");
        imgArrylist.add("https://images.example/swan/swan24.jpg");
        imgArrylist.add("https://images.example/swan/swan25.jpg");
        imgArrylist.add("https://images.example/swan/swan26.jpg");
        imgArrylist.add("https://images.example/swan/swan27.jpg");
        imgArrylist.add("https://images.example/swan/swan28.jpg");
        imgArrylist.add("https://images.example/swan/swan29.jpg");
        imgArrylist.add("https://images.example/swan/swan30.jpg");
        imgArrylist.add("https://images.example/swan/swan31.jpg");
        imgArrylist.add("https://images.example/swan/swan32.jpg");
        imgArrylist.add("https://images.example/swan/swan33.jpg");
        imgArrylist.add("https://images.example/swan/swan34.jpg");
        imgArrylist.add("https://images.example/swan/swan35.jpg");
        imgArrylist.add("https://images.example/swan/swan36.jpg");
        imgArrylist.add("https://images.example/swan/swan37.jpg");
        imgArrylist.add("https://images.example/swan/swan38.jpg");
        imgArrylist.add("https://images.example/swan/swan39.jpg");
        imgArrylist.add("https://images.example/swan/swan40.jpg");
        imgArrylist.add("https://images.example/swan/swan41.jpg");
        imgArrylist.add("https://images.example/swan/swan42.jpg");
        imgArrylist.add("https://images.example/swan/swan43.jpg");
        imgArrylist.add("https://images.example/swan/swan44.jpg");
        imgArrylist.add("https://images.example/swan/swan45.jpg");
        imgArrylist.add("https://images.example/swan/swan46.jpg");
        imgArrylist.add("https://images.example/swan/swan47.jpg");
        imgArrylist.add("https://images.example/swan/swan48.jpg");
        imgArrylist.add("https://images.example/swan/swan49.jpg");
        imgArrylist.add("https://images.example/swan/swan50.jpg");
        imgArrylist.add("https://images.example/swan/swan51.jpg");
        imgArrylist.add("https://images.example/swan/swan52.jpg");
        imgArrylist.add("https://images.example/swan/swan53.jpg");
        imgArrylist.add("https://images.example/swan/swan54.jpg");
        imgArrylist.add("https://images.example/swan/swan55.jpg");
        imgArrylist.add("https://images.example/swan/swan56.jpg");
        imgArrylist.add("https://images.example/swan/swan57.jpg");
        imgArrylist.add("https://images.example/swan/swan58.jpg");
        imgArrylist.add("https://images.example/swan/swan59.jpg");
        imgArrylist.add("https://images.example/swan/swan60.jpg");
        imgArrylist.add("https://images.example/swan/swan61.jpg");
        imgArrylist.add("https://images.example/swan/swan62.jpg");
        imgArrylist.add("https://images.example/swan/swan63.jpg");
        imgArrylist.add("https://images.example/swan/swan64.jpg");
        imgArrylist.add("https://images.example/swan/swan65.jpg");
        imgArrylist.add("https://images.example/swan/swan66.jpg");
        imgArrylist.add("https://images.example/swan/swan67.jpg");
        imgArrylist.add("https://images.example/swan/swan68.jpg");
        imgArrylist.add("https://images.example/swan/swan69.jpg");
        imgArrylist.add("https://images.example/swan/swan70.jpg");
        imgArrylist.add("https://images.example/swan/swan71.jpg");
        imgArrylist.add("https://images.example/swan/swan72.jpg");
        imgArrylist.add("https://images.example/swan/swan73.jpg");
        imgArrylist.add("https://images.example/swan/swan74.jpg");
        imgArrylist.add("https://images.example/swan/swan75.jpg");
        imgArrylist.add("https://images.example/swan/swan76.jpg");
        imgArrylist.add("https://images.example/swan/swan77.jpg");
        imgArrylist.add("https://images.example/swan/swan78.jpg");
        imgArrylist.add("https://images.example/swan/swan79.jpg");
        imgArrylist.add("https://images.example/swan/swan80.jpg");
        imgArrylist.add("https://images.example/swan/swan81.jpg");
        imgArrylist.add("https://images.example/swan/swan82.jpg");
        imgArrylist.add("https://images.example/swan/swan83.jpg");
        imgArrylist.add("https://images.example/swan/swan84.jpg");
        imgArrylist.add("https://images.example/swan/swan85.jpg");
        imgArrylist.add("https://images.example/swan/swan86.jpg");
        imgArrylist.add("https://images.example/swan/swan87.jpg");

        // подключаем recycler view для построение списка
         mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter gets this activity and the URL list. With three spans per row, the 87 URLs
        // fill 29 full rows.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this,imgArrylist);
         mBinding.rcvMain.setAdapter(adapter);
    }

   // функция для загрузка рекламы реагирует на нажатие

    public void showInterstitial() {
        // increment number of clicks
        MainActivity.clickCounterAd++;
        // check condition for ads
        if (MainActivity.clickCounterAd % 2 == 0) {
            // interstitial ads are ready to be displayed, show them
            if (MainActivity.mInterstitialAd != null) {
                // Whether a loaded ad shows depends only on it being non-null. Once shown it is
                // cleared, so it is never shown twice; the reload below brings the next one.
                MainActivity.mInterstitialAd.show(SecongPage.this);
                // Reaching this point takes an even counter, for example after the 2nd and 4th
                // calls but not the 1st or 3rd. On odd counts there is neither a show nor a
                // reload.
                MainActivity.mInterstitialAd = null;
            }
            // reload interstitial ads
            reloadInterstitialAds();
        }
    }

    // функция загрузки рекламы Менеджер Яндекс
    public void reloadInterstitialAds() {
        // Keeps a loader from being built on, and stored statically from, an activity that has
        // already been destroyed. If the screen is gone, the method only logs and
        // MainActivity.mInterstitialAd is left as it was.
        if (!isDestroyed()) {
            // Each call replaces the shared static loader with a new one bound to this activity,
            // so only the newest loader is kept in MainActivity.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The ad goes into MainActivity's static field, so the next even-count call to
                    // showInterstitial uses it.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds","InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // A failure is only logged. mInterstitialAd stays null, and the next load
                    // attempt waits for the next even-count call to showInterstitial.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            // The listener is attached before loading so the loaded or failed callback has
            // somewhere to go.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }
    // загрузка непосредственно
    public void loadInterstitialAd() {
        // Create an ad request
        if (MainActivity.mInterstitialAdLoader != null) {
            // The null check matters after onDestroy has cleared the static loader: a call then
            // does nothing instead of throwing. The ad unit id is read from a string resource.
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    @Override
    protected void onDestroy() {
        // A banner that loaded while the screen was alive is released with it, and the static
        // field lets go of the loader built on this activity. A pending load still answers.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // Clearing the static field drops the reference to a loader built on this activity, and
        // loadInterstitialAd becomes a no-op until reloadInterstitialAds builds a new one.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }

    // функция определения размера баннера
    private BannerAdSize getAdSize() {
        // Converts the banner's pixel width to density-independent units. For example, a 1080 px
        // container at density 2.75 gives 1080 / 2.75 = 392.7, rounded to 393.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float adWidthPixels = mBinding.adContainerView.getWidth();
        // getWidth is 0 before the first layout, as in the spacer sizing in onCreate, so the full
        // screen width is used then.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        // stickySize takes the width in dp. The height comes from the SDK, and both the spacer and
        // the real banner use it.
        return BannerAdSize.stickySize(this, adWidth);
    }
    // функция загрузки баннера
    private BannerAdView loadBannerAd(BannerAdSize bannerAdSize) {
        // The layout's own banner view is reused rather than a new one created, so the returned
        // object is the same one as mBinding.adContainerView.
        BannerAdView bannerAdView = mBinding.adContainerView;                                                                 // создаем баннерное представление
        bannerAdView.setAdSize(bannerAdSize);                                                                                    // устанавливаем размер баннера исходя из размеров экрана
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));                                          // получаем текущий разделец YandexAds
        // Устанавливаем слушатель для баннера
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {                                                                                      // Вызывается при первой обработке полученного запроса AdRequest.
                // The load result can arrive after the activity is destroyed. In that case the
                // stored banner, if any, is destroyed and nothing else is done.
                if (isDestroyed()) {                                                                                        // Проверяем, умерла ли активность
                    if (mediation_banner_yandex != null) {                                                                  // Если активность убита, и мы успели загрузить баннер, то...
                        mediation_banner_yandex.destroy();                                                                  // уничтожаем баннер и выходим из метода
                    }
                    return;
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {                                                   // Вызывается в случае неудачной попытки обработки полученного запроса AdRequest.
                // ошибка загрузки рекламы yandex
            }

            @Override
            public void onAdClicked() {
                // Вызывается, когда срабатывает клик на баннере.
            }

            @Override
            public void onLeftApplication() {
                // Вызывается, когда пользователь покидает приложение в связи с переходом на веб-страницу.
            }

            @Override
            public void onReturnedToApplication() {
                // Вызывается, когда вернулся пользователь, перешедший по ссылке на веб-страницу
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // Вызывается, когда происходит показ баннера.
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();                                                          // В методе loadAd() задаем объект AdRequest, в котором содержатся запрос объявления и связанная с ним информация.
        // The request is sent only after size, unit id and listener are set, so the first callback
        // reaches the listener above.
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }
}
