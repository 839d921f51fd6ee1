// Stand-in for Google AdMob (ad service, not to be had here); see README.md.
package com.google.android.gms.ads;

import android.content.Context;

import standin.AdDelivery;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The answer comes after the caller returns, so a listener set after this call hears it. */
    public void loadAd(AdRequest request) {
        AdDelivery.request(context, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is shown once: it reports opened, then closed. */
    public void show() {
        if (loaded) {
            loaded = false;
            AdDelivery.post(() -> listener.onAdOpened(), () -> listener.onAdClosed());
        }
    }
}
