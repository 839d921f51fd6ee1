// Stand-in for Facebook Audience Network (ad service, not to be had here); see README.md.
package com.facebook.ads;

import android.content.Context;

import standin.AdDelivery;

/** What NativeAd and NativeBannerAd share: loading. */
public abstract class NativeAdBase implements Ad {
    private final Context context;
    private NativeAdListener listener;

    NativeAdBase(Context context) {
        this.context = context;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdDelivery.request(context, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError("Network Error")));
    }
}
