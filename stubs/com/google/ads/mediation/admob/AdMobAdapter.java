// Stand-in for the AdMob mediation adapter (play-services-ads, not served by any reachable
// registry): the app only names AdMobAdapter.class as the key of its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
