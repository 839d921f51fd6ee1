/*
 * Fills a banner container by trying ad networks in turn: an Audience Network banner first, an
 * AdMob banner when that reports an error, and a StartApp banner when AdMob fails. Each fallback
 * starts only from the previous network's failure callback. Each network's view is added only from
 * a callback, never directly from the calling method.
 */
package com.landebex.adharcard;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

public class BannerAdsOptimization {

    /**
     * An exception thrown while building or requesting the first ad is swallowed here, so the
     * fallback chain never starts and the container stays as it was.
     */
    public static void BannerAdd(Context context, RelativeLayout BannerContainer) {
        try {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, Glob.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);

            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    displayAdmobBanner(context, BannerContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The view is added only after a successful load, so an empty banner never
                    // takes space in the container.
                    BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // Request an ad
            adView.loadAd();
        } catch (Exception ignored) {
        }
    }

    public static void displayAdmobBanner(final Context context, final RelativeLayout BannerContainer) {
        final AdView mAdView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(Glob.AM_BANNER_ON_HOME);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            public void onAdLoaded() {
                // Clearing first makes the AdMob view replace whatever the container already
                // holds.
                BannerContainer.removeAllViews();
                BannerContainer.addView(mAdView);
            }

            public void onAdFailedToLoad(int i) {
                // The StartApp banner is added without clearing the container and is the last
                // step, with no further failure handling.
                Banner banner = new Banner(context);
                BannerContainer.addView(banner);
            }

            public void onAdOpened() {
            }

            public void onAdClosed() {
            }

            public void onAdLeftApplication() {
            }
        });
    }
}
