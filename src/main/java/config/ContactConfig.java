package config;

import android.content.Context;

import app.AppContext;
import selectfilter.SelectFilter;

/**
 * The contacts part's switches, in the "contact_config" preferences; a value never set reads as
 * its default. An instance is what a contact picker is opened with (handed on under a
 * ListenerRegistry key): the filter of what may be picked.
 */
public class ContactConfig {
    private static final String PREFS = "contact_config";

    private SelectFilter selectFilter;

    protected ContactConfig() {
    }

    public SelectFilter getSelectFilter() {
        return selectFilter;
    }

    public void setSelectFilter(SelectFilter selectFilter) {
        this.selectFilter = selectFilter;
    }

    /** Whether the contacts tab shows the count of pending applications to join the enterprise. */
    public static boolean isApplyCountEnabled() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean("apply_count_enabled", true);
    }

    /** Whether contacts live in the cloud directory, whose details are fetched before a contact's numbers are shown. */
    public static boolean isCloudContactEnabled() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean("cloud_contact_enabled", false);
    }
}
