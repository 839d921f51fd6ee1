// Stand-in for the StartApp SDK (ad service, not to be had here); see README.md.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view with the word "Ad". */
public class Banner extends TextView {

    public Banner(Context context) {
        super(context);
        setText("Ad");
    }
}
