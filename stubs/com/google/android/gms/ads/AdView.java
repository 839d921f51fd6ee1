// Stand-in for Google AdMob (ad service, not to be had here); see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdDelivery;

/** A banner: a plain view with the word "Ad". */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The answer comes after the caller returns, so a listener set after this call hears it. */
    public void loadAd(AdRequest request) {
        AdDelivery.request(getContext(), () -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
