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

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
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
