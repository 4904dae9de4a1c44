/*
 * A process-wide singleton that keeps two sets of layout listeners, one for layout requests and
 * one for page info. Registering and unregistering only add to or remove from those sets.
 */
package layoutbus;

import java.util.concurrent.CopyOnWriteArraySet;

import layouthub.LayoutNotifyHub;
import layouthub.LayoutRequestHub;

/**
 * Keeps the layout manager's listeners for layout requests and for page info from outside.
 */
public final class LayoutEventBus {
    private static final LayoutEventBus INSTANCE = new LayoutEventBus();

    /**
     * A copy-on-write set ignores duplicate registrations, and iterating it reads a snapshot while
     * listeners change.
     */
    private final CopyOnWriteArraySet<LayoutRequestHub.Listener> requestListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<LayoutNotifyHub.Listener> notifyListeners = new CopyOnWriteArraySet<>();

    /**
     * Private, so getInstance hands out the only instance.
     */
    private LayoutEventBus() {
    }

    public static LayoutEventBus getInstance() {
        return INSTANCE;
    }

    public void registerRequestListener(LayoutRequestHub.Listener listener) {
        requestListeners.add(listener);
    }

    public void unregisterRequestListener(LayoutRequestHub.Listener listener) {
        requestListeners.remove(listener);
    }

    public void registerNotifyListener(LayoutNotifyHub.Listener listener) {
        notifyListeners.add(listener);
    }

    public void unregisterNotifyListener(LayoutNotifyHub.Listener listener) {
        notifyListeners.remove(listener);
    }
}
