// Stand-in for the Google Mobile Ads Consent SDK (consent-library, not served by any reachable
// registry): the user's choice about ad personalisation.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}
