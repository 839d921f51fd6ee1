// Stand-in for the Facebook SDK (sign-in and analytics service, not to be had here); see README.md.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** The stand-in has nothing to set up. */
    public static void sdkInitialize(Context context) {
    }
}
