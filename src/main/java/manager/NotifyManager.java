/*
 * Keeps a list of NotifyListener registrations with no nulls or duplicates, and logs one line
 * under TAG for each clear request (login session, cache, notification cache).
 */
package manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.NotifyListener;
import logging.Logger2;

/** The notification part of the entrance account service: its listeners and its caches. */
public class NotifyManager {
    private static final String TAG = "NotifyManager";

    /**
     * Copy-on-write, so the list can be iterated while another thread adds or removes a listener.
     */
    private final List<NotifyListener> listeners = new CopyOnWriteArrayList<>();

    public void initialize() {
    }

    public void addListener(NotifyListener listener) {
        // Contains compares by equals, so adding one listener twice leaves a single entry.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(NotifyListener listener) {
        listeners.remove(listener);
    }

    public void clearLoginSession() {
        Logger2.info(TAG, "clearLoginSession");
    }

    public void clearCache() {
        Logger2.info(TAG, "clearCache");
    }

    public void clearNotifyCache() {
        Logger2.info(TAG, "clearNotifyCache");
    }
}
