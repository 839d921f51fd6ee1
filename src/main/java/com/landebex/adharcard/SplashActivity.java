/*
 * Chooses the first screen after launch. With a connection it initialises StartApp and tries to
 * show a StartApp interstitial; without one it moves straight on. A load failure, a closed ad or
 * an ad that is not displayed all call callHome. callHome then picks SkipActivity or
 * Screen1Activity from the first-time value in AppPrefs.
 */
package com.landebex.adharcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class SplashActivity extends AppCompatActivity {
    ConnectionDetector cd;
    Context context;
    AppPrefs appPrefs;
    Intent localIntent;
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        appPrefs = new AppPrefs(this);

        try {
            cd = new ConnectionDetector(this);
            // The ad SDKs are initialised only when ConnectionDetector reports a connection.
            if (cd.isConnectingToInternet()) {
                StartAppSDK.init(this, Glob.startAppKey, false);
                // Turns off StartApp's own splash so that only this screen's ad flow runs.
                StartAppAd.disableSplash();
                AdSettings.addTestDevice(Glob.TestDeviceFB);
                StartAppLoadAds();
            } else {
                callHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigates after a 100 ms delay posted to the main thread.
     */
    public void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // SkipActivity opens only for a stored value that is non-empty and not
                // isFirstTime; any other value opens Screen1Activity.
                if (!appPrefs.getisFirstTime().equals("") && !appPrefs.getisFirstTime().equals("isFirstTime")) {
                    localIntent = new Intent(SplashActivity.this, SkipActivity.class);
                } else {
                    localIntent = new Intent(SplashActivity.this, Screen1Activity.class);
                }

                startActivity(localIntent);
                // Finishing keeps the splash out of the back stack. overridePendingTransition
                // right after sets the slide animation for this switch.
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        }, 100);
    }


    /**
     * Loads a StartApp interstitial and shows it on receipt; a failed load goes straight to
     * callHome.
     */
    private void StartAppLoadAds() {
        startAppAd = new StartAppAd(SplashActivity.this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                StartAppShowAds();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                callHome();
            }
        });
    }

    private void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adHidden(Ad ad) {
                // Navigation waits until the user closes the ad.
                callHome();
            }

            @Override
            public void adClicked(Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                Log.e("Start", "adNotDisplayed");
                callHome();
            }
        });
    }

}
