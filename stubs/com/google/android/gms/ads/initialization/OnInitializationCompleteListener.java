// Stand-in for Google Mobile Ads (play-services-ads, not served by any reachable registry): the
// callback of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
