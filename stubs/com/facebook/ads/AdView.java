// Stand-in for Facebook Audience Network (com.facebook.ads.AdView): a banner that never gets an ad; with no listener there is no one to tell.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
