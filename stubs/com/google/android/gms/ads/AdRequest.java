// Stand-in for Google Mobile Ads (play-services-ads, not served by any reachable registry): an ad
// request built by its Builder. No ad network is contacted, so the network extras are not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        /**
         * Drops the adapter class and extras; the real builder keeps them for that adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
