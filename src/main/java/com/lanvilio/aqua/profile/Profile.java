package com.lanvilio.aqua.profile;

import com.lanvilio.aqua.Response;

/**
 * The profile is divided into two part, base and oem, the base profile is the public profile,
 * the oem profile is customized developed profile.
 * 1. All the profile items must be initialized when creating the profile service.
 */
public class Profile {
    static {
        // The native methods below need the "abase" library in the process. Loading it in the
        // static block ties it to class initialisation, so it is loaded before any of them can
        // run. If it cannot be found, the first use of the class throws UnsatisfiedLinkError and
        // every later use fails too.
        System.loadLibrary("abase");
    }

    /**
     * Callback when profile is changed
     * @param observer The instance of profile observer class
     */
    public static native void addObserver(final ProfileObserver observer);

    /**
     * Interface to delete baseProfile, just by setting baseProfile's valueType as jvoid, the valueJson field is useless.
     * @param key the the name of key to be deleted
     */
    public static native Response<Void> deleteProfile(final String key);

    /**
     * Get the bool value of profile
     * @param key the name of profile
     */
    public static native Response<Boolean> getBoolProfile(final String key);

    /**
     * Get the int value of profile
     * @param key the name of profile
     */
    public static native Response<Integer> getIntProfile(final String key);

    /**
     * Get the string value of profile
     * @param key the name of profile
     */
    public static native Response<String> getStringProfile(final String key);

    /**
     * Bind the service with server
     */
    public static native void setBaseFactoryPath(final String path);

    /**
     * Set the profile's bool value to baseProfile's valueJson, and baseProfile's valueType is set to jbool
     */
    public static native Response<Void> setBoolProfile(final String key, final boolean value);

    /**
     * Set the profile's int value to baseProfile's valueJson, and baseProfile's valueType is set to jint
     */
    public static native Response<Void> setIntProfile(final String key, final int value);

    /**
     * Bind the service of oem profile model with server
     * @param path service name
     */
    public static native void setOemFactoryPath(final String path);

    /**
     * Set the profile's string value to baseProfile's valueJson, and baseProfile's valueType is set to string
     */
    public static native Response<Void> setStringProfile(final String key, final String value);

}
