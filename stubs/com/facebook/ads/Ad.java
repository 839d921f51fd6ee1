// Stand-in for Facebook Audience Network (ad service, not to be had here); see README.md.
package com.facebook.ads;

public interface Ad {
}
