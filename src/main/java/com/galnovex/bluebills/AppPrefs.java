package com.galnovex.bluebills;

import android.content.Context;

import com.galnovex.bluebills.util.Preferences;

/**
 * The first-run steps still pending: terms, contact sync, tutorial.
 */
public class AppPrefs {
    private static final String TERMS_ACCEPTED = "terms_accepted";
    private static final String CONTACTS_SYNCED = "contacts_synced";
    private static final String TUTORIAL_DONE = "tutorial_done";

    public static boolean needsTermsAcceptance(Context context) {
        return !Preferences.getInstance(context).getBoolean(TERMS_ACCEPTED, false);
    }

    public static boolean needsContactSync(Context context) {
        return !Preferences.getInstance(context).getBoolean(CONTACTS_SYNCED, false);
    }

    public static boolean needsTutorial(Context context) {
        return !Preferences.getInstance(context).getBoolean(TUTORIAL_DONE, false);
    }

    public static void setTermsAccepted(Context context) {
        Preferences.getInstance(context).putBoolean(TERMS_ACCEPTED, true);
    }

    public static void setContactsSynced(Context context) {
        Preferences.getInstance(context).putBoolean(CONTACTS_SYNCED, true);
    }

    public static void setTutorialDone(Context context) {
        Preferences.getInstance(context).putBoolean(TUTORIAL_DONE, true);
    }
}
