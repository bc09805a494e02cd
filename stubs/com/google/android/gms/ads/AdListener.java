// Stand-in for Google Mobile Ads (play-services-ads, not served by any reachable registry): the
// listener the app subclasses for interstitial events. Every callback is an empty instance method,
// so subclasses may call super.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
