/*
 * Shows a menu of fourteen image buttons, each of which opens its own web screen, and puts an
 * interstitial ad in front of that screen when one is ready. Interstitials load as a waterfall:
 * Facebook first, AdMob when Facebook reports an error, and StartApp when AdMob fails to load,
 * with one ready flag per network. A tap stores its button number in the static field Glob.id
 * before any ad is shown. When the ad closes, Nextactivity reads that number back and opens the
 * matching screen. A banner follows the same Facebook, AdMob, StartApp fallback order, separately
 * from the interstitials.
 */
package com.landebex.adharcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Each instance keeps its own flags and ad objects, while Glob.id is static state written by the
 * click handlers and read by Nextactivity.
 */
public class ListActivity extends AppCompatActivity {

    /**
     * Menu buttons bound in onCreate to ids a1 through a14; each one's listener writes its own
     * number into Glob.id.
     */
    ImageView aadharauth, download, update, aadharservices, panlink, verifyaadhar, verifyemail, lock;
    ImageView checkstatus, checkadharstatus, findeid;
    ImageView nearbycenter, banklink, adharnubmer;
    /**
     * Replaced by a fresh instance each time loadFBInterstitialAd runs, so click handlers show the
     * instance from the most recent load.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Created only after Facebook reports an error and null until then, which is why handlers test
     * Amflag before calling show().
     */
    private InterstitialAd interstitial;
    /**
     * These are set true only by a network's load callback and are cleared when that network's ad
     * is dismissed or fails. Click handlers test them in the order Facebook, AdMob, StartApp, so
     * only the first ready network is shown. Each instance keeps its own.
     */
    boolean Fbflag, Amflag, Startflag;
    /**
     * Consulted once in onCreate; the reloads started from ad callbacks do not check it.
     */
    ConnectionDetector cd;
    /**
     * Assigned only in StartAppLoadAds; click handlers reach StartAppShowAds only when Startflag
     * is true, and only that load's callback sets it, so the field is assigned by then.
     */
    private StartAppAd startAppAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // The order a1..a14 matches the numbers 1..14 that the listeners below write to Glob.id
        // and that Nextactivity switches on.
        download = findViewById(R.id.a1);
        update = findViewById(R.id.a2);
        checkstatus = findViewById(R.id.a3);
        aadharservices = findViewById(R.id.a4);
        nearbycenter = findViewById(R.id.a5);
        adharnubmer = findViewById(R.id.a6);
        checkadharstatus = findViewById(R.id.a7);
        findeid = findViewById(R.id.a8);
        banklink = findViewById(R.id.a9);
        panlink = findViewById(R.id.a10);
        verifyaadhar = findViewById(R.id.a11);
        verifyemail = findViewById(R.id.a12);
        lock = findViewById(R.id.a13);
        aadharauth = findViewById(R.id.a14);

        // The Facebook SDK is initialised and the test device registered before any Facebook ad
        // object is built below.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(getApplicationContext());
        AdSettings.addTestDevice(Glob.TestDeviceFB);
        cd = new ConnectionDetector(getApplicationContext());
        // Without a connection no interstitial is requested, so the flags stay false and every tap
        // opens its screen directly.
        if (cd.isConnectingToInternet()) {
            loadFBInterstitialAd();
        }
        // The banner is requested whether or not there is a connection, unlike the interstitial.
        BannerAdd();

        SkipActivity.Nativebanner.NativeBannerAdd(this, findViewById(R.id.nativeAd));

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number must be stored before show(), because the ad's close callback calls
                // Nextactivity, which picks the screen from Glob.id; for example, a tap here with
                // Fbflag true shows the Facebook ad, and on dismissal case 1 opens WebActivity.
                Glob.id=1;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    // Reached only after AdMob's load callback has set Amflag, so interstitial is
                    // non-null here.
                    interstitial.show();
                } else if (Startflag) {
                    StartAppShowAds();
                } else {
                    // No ad is ready, so the screen opens at once with request code 11, the same
                    // code every button and Nextactivity use.
                    startActivityForResult(new Intent(ListActivity.this, WebActivity.class), 11);
                }

            }
        });
        // Same pattern as download with number 2 and WebActivity2; each later button follows it
        // with the next number and screen.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=2;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {
                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity2.class), 11);
                }

            }
        });
        checkstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=3;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity3.class), 11);
                }

            }
        });
        aadharservices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=4;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity4.class), 11);
                }

            }
        });
        nearbycenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=5;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity5.class), 11);
                }

            }
        });
        adharnubmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=6;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity6.class), 11);
                }

            }
        });
        checkadharstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=7;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity7.class), 11);
                }

            }
        });
        findeid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=8;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity8.class), 11);
                }

            }
        });
        banklink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=9;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity9.class), 11);

                }

            }
        });
        panlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=10;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity10.class), 11);
                }

            }
        });
        verifyaadhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=11;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity11.class), 11);
                }

            }
        });
        verifyemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=12;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity12.class), 11);
                }

            }
        });
        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=13;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity13.class), 11);
                }

            }
        });
        // Last button, number 14, the highest case Nextactivity handles.
        aadharauth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Glob.id=14;
                if (Fbflag) {
                    interstitialAd.show();
                } else if (Amflag) {
                    interstitial.show();
                } else if (Startflag) {

                    StartAppShowAds();
                } else {
                    startActivityForResult(new Intent(ListActivity.this, WebActivity14.class), 11);
                }

            }
        });

    }

    /**
     * Builds a new Facebook interstitial and starts loading it; its listener sets or clears Fbflag
     * and, on error, hands over to AdMob. It is called from onCreate and again after an ad is
     * closed, so a fresh Facebook ad is loading for the next tap.
     */
    public void loadFBInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, Glob.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Cleared first so a tap while the new ad loads does not try to show the ad that
                // was just dismissed.
                Fbflag = false;
                // Creates a new instance with its own listener and replaces the field
                // before the tapped screen opens.
                loadFBInterstitialAd();
                // Opens the screen whose number the tap stored in Glob.id.
                Nextactivity();
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                Fbflag = false;
                Log.e("FB", "Add Error");
                // Facebook failed, so the waterfall moves on to AdMob; Fbflag stays false, which
                // lets click handlers reach the Amflag test.
                displayAdMobInAd();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Fbflag = true;
                Log.e("FB", "Add Loaded");
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Second step of the waterfall: builds an AdMob interstitial with the AdMob unit id and
     * requests an ad, registering Glob.TestDeviceID as a test device.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(Glob.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }

        AdRequest request = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();

        try {
            interstitial.loadAd(request);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Same close handling as the Facebook path: clear the flag, restart loading
                    // from Facebook rather than AdMob, then open the tapped screen.
                    Amflag = false;
                    loadFBInterstitialAd();
                    Nextactivity();

                }
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Amflag = false;
                    // AdMob failed as well, so the third network, StartApp, is asked for an ad.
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
                    Amflag = true;
                    Log.e("AM", "Add Loaded");

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }


            });
        } catch (Exception e) {


        }
    }

    /**
     * Third and last step of the waterfall: loads a StartApp ad into a new startAppAd object.
     */
    private void StartAppLoadAds() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Lets the click handlers reach StartAppShowAds, the last branch before a screen
                // is opened directly.
                Startflag = true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Every network has now failed; loading restarts at Facebook, and Nextactivity
                // runs with whatever number Glob.id holds.
                Startflag = false;
                loadFBInterstitialAd();
                Nextactivity();
            }
        });


    }

    /**
     * Shows the loaded StartApp ad; the tapped screen opens from adHidden once the user closes the
     * ad, or from adNotDisplayed if the ad cannot be shown.
     */
    public void StartAppShowAds() {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                Startflag = false;
                // The StartApp ad was shown, so loading restarts with Facebook for the next tap.
                loadFBInterstitialAd();
                Nextactivity();
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adNotDisplayed");
                // Unlike adHidden, this callback starts no reload, so with every flag false the
                // following taps open their screens directly.
                Startflag = false;
                Nextactivity();
            }
        });


    }

    /**
     * Maps Glob.id to its screen: 1 opens WebActivity, and 2 through 14 open WebActivity2 through
     * WebActivity14, each with request code 11. Any other value matches no case, and nothing
     * opens.
     */
    public void Nextactivity(){
        switch (Glob.id){
            case 1:
                startActivityForResult(new Intent(ListActivity.this,WebActivity.class),11);
                break;
            case 2:
                startActivityForResult(new Intent(ListActivity.this,WebActivity2.class),11);
                break;
            case 3:
                startActivityForResult(new Intent(ListActivity.this,WebActivity3.class),11);
                break;
            case 4:
                startActivityForResult(new Intent(ListActivity.this,WebActivity4.class),11);
                break;
            case 5:
                startActivityForResult(new Intent(ListActivity.this,WebActivity5.class),11);
                break;
            case 6:
                startActivityForResult(new Intent(ListActivity.this,WebActivity6.class),11);
                break;
            case 7:
                startActivityForResult(new Intent(ListActivity.this,WebActivity7.class),11);
                break;
            case 8:
                startActivityForResult(new Intent(ListActivity.this,WebActivity8.class),11);
                break;
            case 9:
                startActivityForResult(new Intent(ListActivity.this,WebActivity9.class),11);
                break;
            case 10:
                startActivityForResult(new Intent(ListActivity.this,WebActivity10.class),11);
                break;
            case 11:
                startActivityForResult(new Intent(ListActivity.this,WebActivity11.class),11);
                break;
            case 12:
                startActivityForResult(new Intent(ListActivity.this,WebActivity12.class),11);
                break;
            case 13:
                startActivityForResult(new Intent(ListActivity.this,WebActivity13.class),11);
                break;
            case 14:
                startActivityForResult(new Intent(ListActivity.this,WebActivity14.class),11);
                break;

        }

    }


    /**
     * Loads a Facebook banner 50 high into adViewContainer. On error it tries an AdMob smart
     * banner and, if that fails too, adds a StartApp Banner. Any exception while these are built
     * is caught and ignored, leaving the container as it was.
     */
    private void BannerAdd() {
        try {
            final RelativeLayout RL_BannerAd = findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(this, Glob.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Fall back to an AdMob banner, then to a StartApp banner
                    try {
                        final com.google.android.gms.ads.AdView view = new com.google.android.gms.ads.AdView(ListActivity.this);
                        view.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                        view.setAdUnitId(Glob.AM_BANNER_ON_HOME);

                        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();

                        view.loadAd(adRequest);
                        view.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {

                                    // The container is cleared before the AdMob view is added, so
                                    // it holds only this banner.
                                    RL_BannerAd.removeAllViews();
                                    RL_BannerAd.addView(view);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                // Third fallback: a StartApp banner is created in code and
                                // attached to the same container.
                                Banner startAppBanner = new Banner(ListActivity.this);
                                RL_BannerAd.addView(startAppBanner);
                            }
                        });

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }


                @Override
                public void onAdLoaded(Ad ad) {
                    // The Facebook banner is attached only once it has loaded, so a failed request
                    // leaves the container free for the fallbacks.
                    RL_BannerAd.addView(adView);
                }
            });
            // Loading starts after the listener is attached, so onAdLoaded and onError are not
            // missed.
            adView.loadAd();
        } catch (Exception e) {
        }
    }


}
