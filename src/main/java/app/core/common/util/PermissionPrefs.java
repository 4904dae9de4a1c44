/*
 * Stores booleans, ints, longs and strings in one private SharedPreferences file, reached through
 * a single instance that is made on first use. Each call looks the file up again through
 * AppContext, so AppContext must be initialized before the first read or write, since its Context
 * is null until then. Every write uses commit, so it finishes before returning and reports whether
 * it succeeded.
 */
package app.core.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * Key-value store of the app's permission state and other flags, kept in SharedPreferences.
 */
public class PermissionPrefs {
    private static final String NAME = "permission_prefs";
    private static PermissionPrefs instance;

    /**
     * Synchronized so that two threads asking for the first time still get the same instance.
     */
    public static synchronized PermissionPrefs getInstance() {
        if (instance == null) {
            instance = new PermissionPrefs();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    /** False when the key was never stored. */
    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /** Returns whether the value was written. */
    public boolean putBoolean(String key, boolean value) {
        // commit blocks the calling thread until the value is on disk, which is why a boolean
        // result is available here.
        return prefs().edit().putBoolean(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public boolean putInt(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    /** Null when the key was never stored. */
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public boolean putString(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    /**
     * Unlike the one-argument getBoolean, the caller chooses the value returned for a key that was
     * never stored.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public boolean putLong(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    /**
     * Removing a key that is not stored still commits and can return true.
     */
    public boolean remove(String key) {
        return prefs().edit().remove(key).commit();
    }
}
