/*
 * A near-full-width exit confirmation dialog that also fills a frame with an ad. Ad loading is a
 * failure-driven chain: an Audience Network native ad first, then an AdMob medium rectangle, and
 * finally an inflated promotion layout whose tap opens a store listing. Choosing yes starts
 * ExitDialogScreen and finishes the activity held in MainActivity.context, while choosing no only
 * dismisses the dialog. The stored activity launches the store intent and the stored context
 * builds the ad views.
 */
package com.landebex.adharcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class ExitDialog extends Dialog implements View.OnClickListener {

    Activity activity;
    Context context;
    View dialog;
    View imgFreeApp;
    FrameLayout frameLayout;
    Animation animZoomIn, animZoomOut;
    /**
     * Kept in a field because the load callback renders this same instance after the asynchronous
     * load completes.
     */
    private NativeAd nativeAd;

    public ExitDialog(Activity activity, Context con) {
        // Delegates with a theme of 0; the fulldialog style is passed to Dialog whatever theme
        // value is given.
        this(activity, con, 0);
        context = con;
    }

    public ExitDialog(Activity activity, Context con, int theme) {
        super(con, R.style.fulldialog);
        context = con;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitdialogue);
        resizeDialog();

        dialog = getWindow().getDecorView().findViewById(android.R.id.content);

        // A failure while finding the container or starting the ad request is printed and ignored,
        // so the yes and no buttons below are still wired.
        try {
            frameLayout = findViewById(R.id.BannerContainer);
            NativeBannerAdd(frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExitDialogScreen.class);
                context.startActivity(intent);
                // Finishes the activity held in MainActivity's static field after starting the
                // exit screen, so that activity does not remain behind it.
                MainActivity.context.finish();
            }
        });

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ExitDialog.super.dismiss();
            }
        });
    }

    /**
     * Sets the window width to 97% of the screen width reported by DisplayUtil. For example, a
     * 1080-pixel-wide screen gives (int)(1080 * 0.97) = 1047 pixels. The height is left as the
     * window already had it.
     */
    private void resizeDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        double width = DisplayUtil.getScreenSize(getContext()).x;
        params.width = (int) (width * 0.97);
        window.setAttributes(params);
    }

    private void NativeBannerAdd(final FrameLayout nativeAdContainer) {
        nativeAd = new NativeAd(context, Glob.BG_Native_KEY);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdMobRectangleNativeAd(nativeAdContainer);   //on error
                Log.e("FB Native Error : ", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders the loaded ad into the 300-high native template and replaces any earlier
                // content of the container.
                View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("FB Native Ad", "Loaded");
                nativeAdContainer.removeAllViews();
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
                Log.e("FB Native Media : ", "Native ad finished downloading all assets.");
            }
        });
        nativeAd.loadAd();   //NativeAd
    }

    private void AdMobRectangleNativeAd(final FrameLayout nativeAdContainer) {
        // An exception while building or requesting the AdMob view is swallowed, and the container
        // is left unchanged.
        try {
            final AdView adView = new AdView(context);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(Glob.AM_NATIVE_BIG_HOME);
            final AdRequest adRequest = new AdRequest.Builder().addTestDevice(Glob.TestDeviceID).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Casts the stored context to Activity, so this last fallback requires the
                    // dialog to have been created with an Activity context.
                    customad((Activity) context, nativeAdContainer);
                }
            });
        } catch (Exception e) {
        }
    }

    public void customad(Activity cont, FrameLayout frameLayout) {
        // Hides the banner on the main activity. The promotion layout is then appended without
        // clearing the frame, and its ad1 row sends taps to this dialog's onClick.
        MainActivity.context.banner.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(cont);
        View adapterView = inflater.inflate(R.layout.activity_customad, null);
        frameLayout.addView(adapterView);
        LinearLayout ad1 = adapterView.findViewById(R.id.ad1);

        ad1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the ad1 view is handled: it opens a store details URI through an ACTION_VIEW intent
        // started from the stored activity.
        if (view.getId() == R.id.ad1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.porting.allvillage")));
        }
    }
}
