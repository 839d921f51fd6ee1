// Stand-in for the StartApp SDK (ad service, not to be had here); see README.md.
package com.startapp.android.publish.ads.nativead;

public interface NativeAdDetails {
}
