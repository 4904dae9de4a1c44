/*
 * Holds a single, eagerly created set of device cache listeners. The copy-on-write list lets the
 * listeners be walked while others are added or removed.
 */
package cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.DeviceCacheListener;

/** Keeps the listeners of the device cache, app-wide. */
public class DeviceCacheCenter {
    private static final DeviceCacheCenter INSTANCE = new DeviceCacheCenter();

    private final List<DeviceCacheListener> listeners = new CopyOnWriteArrayList<>();

    public static DeviceCacheCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(DeviceCacheListener listener) {
        // Ignores null, and ignores a listener already present by equals, so no listener is held
        // twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DeviceCacheListener listener) {
        listeners.remove(listener);
    }
}
