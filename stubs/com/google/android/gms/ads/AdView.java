// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView): a banner that never gets an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class AdView extends ViewGroup {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** As in the real SDK, the answer goes to the listener that is set when it comes, not when the load starts. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
