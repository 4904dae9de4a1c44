package display;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when a display is added to or removed from the meeting layout.
 */
public final class DisplayRegistry {

    /** Hears of displays coming and going. */
    public interface Listener {
        void onDisplayAdd(int displayId);

        void onDisplayRemove(int displayId);
    }

    private static final DisplayRegistry INSTANCE = new DisplayRegistry();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private DisplayRegistry() {
    }

    public static DisplayRegistry getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    void notifyAdded(int displayId) {
        for (Listener listener : listeners) {
            listener.onDisplayAdd(displayId);
        }
    }

    void notifyRemoved(int displayId) {
        for (Listener listener : listeners) {
            listener.onDisplayRemove(displayId);
        }
    }
}
