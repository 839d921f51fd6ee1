// Stand-in for the StartApp SDK (ad service, not to be had here); see README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import standin.AdDelivery;

/** An interstitial. */
public class StartAppAd extends Ad {
    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /** The stand-in shows no splash ad anyway. */
    public static void disableSplash() {
    }

    /** An ad shown without a listener: the stand-in has nothing to show or report. */
    public static void showAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        AdDelivery.request(context, () -> {
            ready = true;
            listener.onReceiveAd(this);
        }, () -> listener.onFailedToReceiveAd(this));
    }

    public boolean isReady() {
        return ready;
    }

    /** A ready ad is shown once: it reports displayed, then hidden; else not displayed. */
    public void showAd(final AdDisplayListener listener) {
        if (ready) {
            ready = false;
            AdDelivery.post(() -> listener.adDisplayed(this), () -> listener.adHidden(this));
        } else {
            AdDelivery.post(() -> listener.adNotDisplayed(this));
        }
    }
}
