// Stand-in for Facebook Audience Network (ad service, not to be had here); see README.md.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdDelivery;

/** A banner: a plain view with the word "Ad". */
public class AdView extends TextView implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdDelivery.request(getContext(), () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError("Network Error")));
    }
}
