// Stand-in for the Google Mobile Ads Consent SDK (consent-library, not served by any reachable
// registry): keeps the consent status in SharedPreferences so it survives launches (UNKNOWN until
// one is set). There is no network, so the user's location is unknown, which the real SDK treats
// like the EEA, and a consent update answers with the stored status on the main looper.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private static final String PREFS_NAME = "consent_information";
    private static final String KEY_CONSENT_STATUS = "consent_status";

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call wraps the application's preferences afresh; the platform caches the preferences
     * themselves, so every instance sees the same stored status.
     */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString(KEY_CONSENT_STATUS, ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString(KEY_CONSENT_STATUS, consentStatus.name()).apply();
    }

    /**
     * Publisher IDs are ignored and nothing is fetched, so the listener always gets the stored
     * status and never onFailedToUpdateConsentInfo.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    /**
     * Always true; the real SDK answers from its last consent update.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
