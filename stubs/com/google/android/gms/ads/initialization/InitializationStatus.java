// Stand-in for Google Mobile Ads (play-services-ads, not served by any reachable registry): the
// status handed to OnInitializationCompleteListener. The app only receives it, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
