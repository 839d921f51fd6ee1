// Stand-in for Facebook Audience Network (ad service, not to be had here); see README.md.
package com.facebook.ads;

import android.content.Context;

import standin.AdDelivery;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdDelivery.request(context, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, new AdError("Network Error")));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A loaded ad is shown once: it reports displayed, then dismissed. */
    public void show() {
        if (loaded) {
            loaded = false;
            AdDelivery.post(() -> listener.onInterstitialDisplayed(this), () -> listener.onInterstitialDismissed(this));
        }
    }
}
