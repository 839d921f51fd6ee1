// Stand-in for the Facebook SDK's event logger (analytics service, not to be had here); see README.md.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    /** No events are sent anywhere. */
    public static void activateApp(Context context) {
    }
}
