/*
 * Initialises the StartApp and Facebook SDKs, turns off StartApp's own splash, and after 500 ms
 * replaces itself with SplashActivity. SplashActivity then handles the connection check and the
 * launch ad.
 */
package com.landebex.adharcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashMainActivity extends AppCompatActivity {
    Intent localIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_main);
        StartAppSDK.init(this, Glob.startAppKey, true);
        StartAppAd.disableSplash();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(Glob.TestDeviceFB);
        callHome();
    }

    public void callHome() {
        // The Handler posts to the main looper, so the switch runs on the UI thread 500 ms after
        // onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                localIntent = new Intent(SplashMainActivity.this, SplashActivity.class);
                startActivity(localIntent);
                // Finishing means back from SplashActivity does not return to this screen.
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        }, 500);
    }
}
