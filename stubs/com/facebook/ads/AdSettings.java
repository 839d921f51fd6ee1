// Stand-in for Facebook Audience Network (ad service, not to be had here); see README.md.
package com.facebook.ads;

public final class AdSettings {

    private AdSettings() {
    }

    /** Every ad that the stand-in serves is a test ad, so there is no device list to keep. */
    public static void addTestDevice(String deviceHash) {
    }
}
