package com.lanvilio.base.utils;

/** The app's look: a screen that follows it is a ThemeListener. */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** A screen drawn in the app's theme. */
    public interface ThemeListener {
    }
}
