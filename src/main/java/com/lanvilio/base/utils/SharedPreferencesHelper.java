/*
 * Keeps a second private settings file, apart from PreferenceHelper's, so the same key can hold
 * different values in each. The single instance is created on first use under double-checked
 * locking with the context from AppContext. The volatile field publishes it fully built to other
 * threads. Each put applies its own edit, so several puts are separate writes, not one batch.
 */
package com.lanvilio.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/** A settings file for small values that must outlive the process (crash state, last choices). */
public final class SharedPreferencesHelper {
    private static final String FILE = "shared_preferences";
    private static volatile SharedPreferencesHelper instance;

    private final SharedPreferences preferences;

    private SharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    // AppContext must already hold a context by the first call.
                    instance = new SharedPreferencesHelper(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * A key written with putString or putInt makes this getter throw ClassCastException rather
     * than return the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
