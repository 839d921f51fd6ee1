/*
 * Runs the screen with the skip button, which leads to MainActivity. The screen also holds a
 * three-column grid of promoted apps, a banner slot and a native banner slot. Each ad slot tries a
 * Facebook ad first; on error it requests an AdMob ad, and when that fails it uses StartApp or,
 * for the native slot, an in-house layout. onCreate starts loading the interstitial, and the skip
 * button later shows whichever of the three interstitial objects is ready. The shared Glob flags
 * MyAdStatus and MyAdStatusPrev decide whether a StartApp ad appears on entry.
 */
package com.landebex.adharcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * SplashActivity opens this screen when AppPrefs holds a non-empty first-time value other than
 * isFirstTime.
 */
public class SkipActivity extends AppCompatActivity implements View.OnClickListener {

    Button btn_skip;
    /**
     * Static reference that showIntertitialAD uses to start MainActivity when no interstitial is
     * ready.
     */
    public static AppCompatActivity activity;
    /**
     * AdMob interstitial, created only after the Facebook interstitial reports an error, so it
     * stays null while Facebook succeeds.
     */
    private InterstitialAd interstitial;
    /**
     * Facebook interstitial, created and loaded from onCreate through loadFBInterstitialAd.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * StartApp interstitial, created only when the AdMob interstitial fails to load.
     */
    private StartAppAd startAppAd;

    public ImageView imgFreeApp1;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        btn_skip = findViewById(R.id.btn_skip);
        imgFreeApp1 = findViewById(R.id.imgFreeApp1);

        // SDK setup and the three ad requests share one try block, so an exception in any step
        // skips the steps after it. The button and the app grid below are still set up.
        try {
            FacebookSdk.sdkInitialize(getApplicationContext());
            AppEventsLogger.activateApp(this);
            AdSettings.addTestDevice(Glob.TestDeviceFB);

            // Either flag triggers one StartApp ad on entry. Both flags are cleared so that coming
            // back here does not repeat the ad until something sets them again.
            if (Glob.MyAdStatus || Glob.MyAdStatusPrev) {
                StartAppAd.showAd(SkipActivity.this);
                Glob.MyAdStatus = false;
                Glob.MyAdStatusPrev = false;
            }

            loadFBInterstitialAd();
            BannerAdd();
            // findViewById infers FrameLayout from the parameter type, so the nativeAd view must
            // be a FrameLayout. Otherwise the cast throws inside the try.
            Nativebanner.NativeBannerAdd(SkipActivity.this, findViewById(R.id.nativeAd));
        } catch (Exception e) {
            e.printStackTrace();
        }

        btn_skip.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));

        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started and this activity is finished before showIntertitialAD
                // runs. Showing an ad is therefore the last step of the click.
                Intent myIntent = new Intent(SkipActivity.this, MainActivity.class);
                startActivity(myIntent);
                finish();
                showIntertitialAD();
            }
        });


        // Each entry holds a display title, a package name and a drawable, and
        // MoreAppBannerAdapter renders them.
        ArrayList<CommonAllApp> moreApps = new ArrayList<>();

        moreApps.add(new CommonAllApp("Funny Videos of TikTok", "com.landebex.funnytiktok", R.drawable.d1));
        moreApps.add(new CommonAllApp("Funny Videos For Social Media ", "com.landebex.funnysocial", R.drawable.d2));
        moreApps.add(new CommonAllApp("Guide Crorepati Play Along 2018 ", "com.landebex.guidecrorepati", R.drawable.d3));
        moreApps.add(new CommonAllApp("Funny Videos for Musically ", "com.landebex.funnymusically", R.drawable.d4));
        moreApps.add(new CommonAllApp(" How to Know SIM Owner Details ","com.landebex.howtosim",R.drawable.d5));
        moreApps.add(new CommonAllApp("Voter ID Card ", "com.landebex.voterid", R.drawable.d6));
        moreApps.add(new CommonAllApp(" My Photo Phone Dialer ", "com.landebex.photophone", R.drawable.d7));
        moreApps.add(new CommonAllApp(" Photo Editor\uff1aVideo Collage ", "com.landebex.photoeditor", R.drawable.d8));
        moreApps.add(new CommonAllApp(" Photo Lab - Photo Art  2018 ", "com.landebex.photolab", R.drawable.d9));
        moreApps.add(new CommonAllApp(" Color Splash Photo Effect  ", "com.landebex.colorsplashphoto", R.drawable.d10));
        moreApps.add(new CommonAllApp(" Northwind - Remove Unwanted Content for Touch-Retouch ", "com.landebex.removeunwanted", R.drawable.d11));
        moreApps.add(new CommonAllApp(" Caller Name & Location Tracker ", "com.landebex.callernamelocation", R.drawable.d12));
        moreApps.add(new CommonAllApp(" Voice Typing In All Language:Smart Voice Converter ", "com.landebex.voicetyping", R.drawable.d13));
        moreApps.add(new CommonAllApp(" Apk Editor Pro : Apk Extractor & Installer  ", "com.landebex.apkeditor", R.drawable.d14));
        moreApps.add(new CommonAllApp(" Live Train Running Status: Train PNR Live Location", "com.landebex.livetrain", R.drawable.d15));
        moreApps.add(new CommonAllApp(" Aadhar Card Download ", "com.landebex.adharcard", R.drawable.d16));
        moreApps.add(new CommonAllApp(" Digital Barcode Reader: QR Code Scanner 2019 ", "com.landebex.digitalbarcode", R.drawable.d17));
        moreApps.add(new CommonAllApp("All Indian Vehicle Information : RTO Owner Details", "com.landebex.allindian", R.drawable.d18));
        moreApps.add(new CommonAllApp(" Aadhar Card Link To Mobile ", "com.landebex.adharcardlink", R.drawable.d19));


        RecyclerView moreAppsView = findViewById(R.id.TrendingAllApps_recycler_view);
        // With three columns, the 19 entries fill six full rows and leave one item in a seventh
        // row.
        moreAppsView.setLayoutManager(new GridLayoutManager(this,3));
        MoreAppBannerAdapter moreAppsAdapter = new MoreAppBannerAdapter(moreApps, this);
        moreAppsView.setAdapter(moreAppsAdapter);
    }

    /**
     * Requests a Facebook banner 50 dp high for adViewContainer. A view is added only in a load
     * callback, so the container stays empty while requests are pending.
     */
    private void BannerAdd() {
        try {
            final RelativeLayout RL_BannerAd = findViewById(R.id.adViewContainer);

            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(SkipActivity.this, Glob.BG_BANNER_ON_HOME, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Facebook banner failed: fall back to AdMob, then StartApp
                    try {
                        // SMART_BANNER lets AdMob size the banner to the screen width.
                        final com.google.android.gms.ads.AdView view = new com.google.android.gms.ads.AdView(SkipActivity.this);
                        view.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                        view.setAdUnitId(Glob.AM_BANNER_ON_HOME);
                        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();
                        view.loadAd(adRequest);
                        view.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    // Clears the container before the AdMob banner goes in, so
                                    // only one banner is shown.
                                    RL_BannerAd.removeAllViews();
                                    RL_BannerAd.addView(view);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                // Last banner fallback. The StartApp banner is added without
                                // clearing the container and loads its own content.
                                Banner startAppBanner = new Banner(SkipActivity.this);
                                RL_BannerAd.addView(startAppBanner);
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The Facebook banner joins the layout only once its content has arrived.
                    RL_BannerAd.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            adView.loadAd();


        } catch (Exception ignored) {
        }
    }


    /**
     * Only creates and loads the Facebook interstitial; showIntertitialAD shows it later. An error
     * moves the chain on to AdMob.
     */
    public void loadFBInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(SkipActivity.this, Glob.BG_Intertitial_KEY);

        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

                Log.e("FB", "Add Error");
                // AdMob is requested only here, so the AdMob interstitial exists only after
                // Facebook has failed.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the
                // task, dropping the activities above it, instead of stacking a new instance.
                Glob.MyAdStatus = false;
                Intent myIntent = new Intent(SkipActivity.this, MainActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(myIntent);
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }


    /**
     * Creates and loads the AdMob interstitial, and a load failure hands over to StartApp.
     * Exceptions during creation are printed, while exceptions during loading are silently
     * dropped.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(SkipActivity.this);
            interstitial.setAdUnitId(Glob.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();
        try {
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the AdMob interstitial leads to MainActivity in the same way as
                    // closing the Facebook one.
                    Glob.MyAdStatus = false;
                    Intent myIntent = new Intent(SkipActivity.this, MainActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(myIntent);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Last interstitial fallback. The StartApp ad is shown as soon as it arrives,
                    // not when the skip button is pressed.
                    StartAppLoadAds();
                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception ignored) {
        }
    }


    /**
     * Creates startAppAd and loads it; on receipt the ad is shown at once. A failed load ends the
     * chain without any further action.
     */
    private void StartAppLoadAds() {
        startAppAd = new StartAppAd(SkipActivity.this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                StartAppShowAds();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
            }
        });
    }


    /**
     * Needs startAppAd to exist, so it is called only from the load callback or after isReady.
     * adHidden does nothing, so closing this ad does not navigate anywhere.
     */
    private void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
            }
        });
    }

    /**
     * Checks the interstitials in priority order: Facebook, then AdMob, then StartApp, and shows
     * the first one that is ready. Any exception thrown during these checks is printed and ends
     * the method without navigation.
     */
    public void showIntertitialAD() {
        try {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (interstitial.isLoaded()) {
                interstitial.show();
            } else if (startAppAd.isReady()) {
                StartAppShowAds();
            } else {
                // No ad is ready, so the method clears the flag and goes straight to MainActivity.
                Glob.MyAdStatus = false;
                Intent myIntent = new Intent(SkipActivity.this, MainActivity.class);
                activity.startActivity(myIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back only closes this screen; it shows no ad and does not open MainActivity.
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Static helpers, also used by WebActivity, that fill a FrameLayout with an ad. The order is a
     * Facebook native banner, then an AdMob LARGE_BANNER, then the in-house layout from customad.
     */
    public static class Nativebanner {
        static NativeAdDetails snativeAd;
        static StartAppNativeAd startAppNativeAd;

        /**
         * Final native-slot fallback. It inflates an in-house layout into the container, and a
         * click on ad1 opens a store page for a fixed package.
         */
        public static void customad(final Activity activity, FrameLayout nativeAdContainer) {

            // Inflating with a null parent means the root layout_ attributes of the inflated
            // layout are not applied.
            View layout = LayoutInflater.from(activity).inflate(R.layout.activity_small_customad, null);
            nativeAdContainer.addView(layout);

            LinearLayout ad1 = layout.findViewById(R.id.ad1);

            ad1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String appPackageName = "com.landebex.adharcardlink";
                    // ACTION_VIEW on an https store address is handled by the Play Store app or by
                    // a browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
                    activity.startActivity(intent);
                }
            });

        }

        /**
         * Requests a Facebook native banner. On load it renders the ad with the 120 dp template,
         * and on error it falls back to BannerCommon. Exceptions during setup are dropped, leaving
         * the container empty.
         */
        public static void NativeBannerAdd(final Activity activity, final FrameLayout nativeAdContainer) {
            try {

                final NativeBannerAd nativeAd = new NativeBannerAd(activity, Glob.BG_Native_Banner);
                nativeAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {
                        // The AdMob request starts only after the Facebook native banner reports
                        // an error.
                        BannerCommon(activity,nativeAdContainer);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        View adView = NativeBannerAdView.render(activity, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                        Log.e("Native Ad", "Loaded");
                        nativeAdContainer.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                });
                nativeAd.loadAd();
            } catch (Exception ignored) {
            }
        }

        /**
         * Requests an AdMob LARGE_BANNER for the native slot. A successful load replaces whatever
         * the container holds, and a failed load falls back to customad.
         */
        private static void BannerCommon(final Activity activity, final FrameLayout nativeAdContainer) {
            final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(activity);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
            mAdView.setAdUnitId(Glob.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    customad(activity,nativeAdContainer);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                    // Clears the container so the AdMob banner takes the slot alone.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(mAdView);
                }
            });
        }
    }
}
