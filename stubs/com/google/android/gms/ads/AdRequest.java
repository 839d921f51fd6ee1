// Stand-in for Google AdMob (ad service, not to be had here); see README.md.
package com.google.android.gms.ads;

public class AdRequest {
    /** What onAdFailedToLoad reports when the device has no connected network. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {

        /** Every ad that the stand-in serves is a test ad, so there is no device list to keep. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
