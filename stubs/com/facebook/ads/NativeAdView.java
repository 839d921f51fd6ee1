// Stand-in for Facebook Audience Network (ad service, not to be had here); see README.md.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdDelivery;

public final class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    private NativeAdView() {
    }

    /** A plain view with the word "Ad". */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return AdDelivery.placeholder(context);
    }
}
