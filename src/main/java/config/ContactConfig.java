package config;

import android.content.Context;

import app.AppContext;

/**
 * The contacts part's switches, in the "contact_config" preferences; a value never set reads as
 * its default.
 */
public final class ContactConfig {
    private static final String PREFS = "contact_config";

    private ContactConfig() {
    }

    /** Whether the contacts tab shows the count of pending applications to join the enterprise. */
    public static boolean isApplyCountEnabled() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean("apply_count_enabled", true);
    }
}
