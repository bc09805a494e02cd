// Stand-in for Google Mobile Ads (play-services-ads, not served by any reachable registry): a
// full-screen ad that never loads. There is no ad network here, so loadAd reports a failed load
// to the listener on the main looper (the listener current at delivery time, because the app sets
// it after loadAd), isLoaded() stays false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    // The real library's code for "the request succeeded but no ad was returned".
    private static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always reports failure with no-fill on the main looper and never calls onAdLoaded, whatever
     * the request or ad unit ID, unlike the real ad.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
