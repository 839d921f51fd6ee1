// Stand-in for Google AdMob (ad service, not to be had here); see README.md.
package com.google.android.gms.ads;

public enum AdSize {
    BANNER, SMART_BANNER, LARGE_BANNER, MEDIUM_RECTANGLE
}
