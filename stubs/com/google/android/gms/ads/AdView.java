// Stand-in for the ads SDK, which no registry here serves: a banner view that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad server is reached here, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
