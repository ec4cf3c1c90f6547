package com.galnovex.bluebills.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Process-wide singleton over the default shared preferences. It holds only the application
 * context, so no Activity is kept alive by it.
 */
public class Preferences {
    private Context context;
    private SharedPreferences preferences;
    private static Preferences instance = null;

    private Preferences(Context context) {
        this.context = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. Later calls ignore
     * their context argument.
     */
    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context.getApplicationContext());
        }
        return instance;
    }


    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public synchronized String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor sharedPrefEdit = preferences.edit();
        sharedPrefEdit.putInt(key, value);
        // commit() writes synchronously, blocking the caller until the value is stored.
        sharedPrefEdit.commit();
    }

    public synchronized void putString(String key, String value) {
        SharedPreferences.Editor sharedPrefEdit = preferences.edit();
        sharedPrefEdit.putString(key, value);
        sharedPrefEdit.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor sharedPrefEdit = preferences.edit();
        sharedPrefEdit.putBoolean(key, value);
        sharedPrefEdit.commit();
    }


}
