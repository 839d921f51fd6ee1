// Stand-in for the StartApp SDK (ad service, not to be had here); see README.md.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    /** The stand-in has nothing to set up. */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
