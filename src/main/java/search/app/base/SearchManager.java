/*
 * Process-wide singleton, created eagerly, whose init registers the contacts search tab with
 * TabRegister.
 */
package search.app.base;

import android.content.Context;

import com.lanvilio.search.fragment.ContactsSearchFragment;

import searchkit.R;
import tabs.TabRegister;

/**
 * The search module's start: it registers the tabs of the global search once.
 */
public final class SearchManager {
    private static final SearchManager INSTANCE = new SearchManager();

    private boolean initialized;

    public static SearchManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before registering, so if register throws, later init calls still return
        // early and the tab is never registered.
        initialized = true;
        TabRegister.getInstance().register(ContactsSearchFragment.class, R.string.contacts_search, true);
    }
}
