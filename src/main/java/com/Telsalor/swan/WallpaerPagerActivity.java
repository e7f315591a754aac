package com.Telsalor.swan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.swan.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the image list passed by the caller, opened at the given position, with a
 * sticky Yandex banner under it.
 */
public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;
    private BannerAdView mediation_banner_yandex = null;// Yandex Banner
    int pos;

    ArrayList<String>allImageList = new ArrayList<>();

    public WallpaerPagerActivity() {
        // This layout id is replaced by the binding root set in onCreate.
        super(R.layout.activity_wallpaer_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Edge-to-edge mode. Only the top text and the bottom frame are padded by the system-bar
        // insets, and each dispatch replaces the padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0,insets.top,0,0);
            mBinding.frame2.setPadding(0,0,0,insets.bottom);
            return windowInsets;
        });

        // Обрабатываем видимую рекламу
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {                        // Создаем слушатель для баннерного контейнера
            @Override
            public void onGlobalLayout() {
                // Removed on the first layout pass so that exactly one banner request is made,
                // using the real container width.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);        // Удаляем слушатель
                mediation_banner_yandex = loadBannerAd(getAdSize());                                            // загружаем баннер YandexAds
            }
        });
        // создаем рекламное пространство в списке (невидимое)
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();


        // подключаем пейджер с обоями
        pos = getIntent().getIntExtra("pos",0);
        // The "list" extra must be present. Without it this field becomes null and is handed to
        // the adapter as is.
        allImageList = getIntent().getStringArrayListExtra("list");
        PagerAdapter adapter = new PagerAdapter(this,allImageList);
         mBinding.viewPager.setAdapter(adapter);
        // A position past the end of the list is clamped by ViewPager rather than throwing.
        mBinding.viewPager.setCurrentItem(pos);

        // кнопка перехода на мой аккаунт плеймаркета

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent player_market = new Intent(Intent.ACTION_VIEW);
                player_market.setData(Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
                player_market.setPackage("com.android.vending");
                // Bound to the Play Store package, so with no Play Store installed startActivity
                // has nothing to resolve and the tap does nothing.
                try {
                    startActivity(player_market);
                } catch (ActivityNotFoundException e) {
                    // no Play Store on this device
                }
            }
        });


        // назад к списку обоев
       mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Goes back the same way as the system back action, returning to the screen that
               // started this one.
               onBackPressed();
           }
       });
       
       
    }

    @Override
    protected void onDestroy() {
        // A banner that loaded while the screen was alive is released with it.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    // функция определения размера баннера
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float adWidthPixels = mBinding.adContainerView.getWidth();
        // Before layout the container width is 0, so the screen width stands in.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels are converted to dp for stickySize. For example, 1440 px at density 3.5 gives
        // 411.4, which rounds to 411 dp.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }
    // функция загрузки баннера
    private BannerAdView loadBannerAd(BannerAdSize bannerAdSize) {
        // Configures the banner view already in the layout and returns it, so no new view is
        // created.
        BannerAdView bannerAdView = mBinding.adContainerView;                                                                 // создаем баннерное представление
        bannerAdView.setAdSize(bannerAdSize);                                                                                    // устанавливаем размер баннера исходя из размеров экрана
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));                                          // получаем текущий разделец YandexAds
        // Устанавливаем слушатель для баннера
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {                                                                                      // Вызывается при первой обработке полученного запроса AdRequest.
                // A load that finishes after destruction destroys the banner, but only once the
                // field has been set by loadBannerAd returning.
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
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

}
