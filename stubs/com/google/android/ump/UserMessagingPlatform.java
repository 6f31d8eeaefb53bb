/*
 * Stand-in for Google's User Messaging Platform (not served here). The consent status lives in the app's
 * shared preferences: a request finds a form to show while the user's consent is unknown or still required;
 * the form itself can't be shown here, so it is dismissed at once and the status stays as it was.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    private static final String PREFS = "ump_consent";
    private static final String STATUS = "consent_status";

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences preferences;

        StoredConsentInformation(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Parameters are ignored and onSuccess runs before this returns; UMP applies the debug
            // geography and answers later.
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                preferences.edit().putInt(STATUS, ConsentStatus.REQUIRED).apply();
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return preferences.getInt(STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean isConsentFormAvailable() {
            return getConsentStatus() == ConsentStatus.REQUIRED;
        }

        @Override
        public void reset() {
            preferences.edit().remove(STATUS).apply();
        }
    }
}
