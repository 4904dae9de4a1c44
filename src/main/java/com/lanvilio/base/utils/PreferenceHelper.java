/*
 * Wraps one private SharedPreferences file, opened on first use with the context from AppContext.
 * getInstance builds the single instance under double-checked locking, and the volatile field
 * makes the fully built object visible to other threads. Writes use apply, so memory is updated at
 * once and the disk later. getEditor hands out a raw editor that the caller must commit or apply
 * itself.
 */
package com.lanvilio.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/** The app's own settings file: small values kept across starts under string keys. */
public final class PreferenceHelper {
    private static final String FILE = "app_preferences";
    private static volatile PreferenceHelper instance;

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance() {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    // AppContext must already hold a context by the first call, since the file is
                    // opened here only once.
                    instance = new PreferenceHelper(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    public SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    /**
     * After removal, getString and getBoolean return the caller's default again.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
