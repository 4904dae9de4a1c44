package base.core.watermark;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the views that show the meeting watermark while they are registered, and whether each
 * one is to show it.
 */
public final class WaterMarkManager {

    private static final WaterMarkManager INSTANCE = new WaterMarkManager();

    private final Map<View, Boolean> containers = new WeakHashMap<>();

    private WaterMarkManager() {
    }

    public static WaterMarkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(View container, boolean show) {
        containers.put(container, show);
    }

    public synchronized void unregister(View container) {
        containers.remove(container);
    }
}
