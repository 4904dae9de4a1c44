package display;

import android.content.Context;
import android.view.Display;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;

/**
 * The displays this device lays the meeting out on. The device's own screen is display 0 of the
 * master device; further system displays follow in the system's order. The list is read from the
 * system when first asked for and again by refresh.
 */
public final class DisplayManager {

    /** Display type of the displays this device drives itself. */
    public static final int TYPE_MASTER = 0;

    private static final DisplayManager INSTANCE = new DisplayManager();

    private final List<DisplayData> displays = new ArrayList<>();
    private boolean loaded;

    private DisplayManager() {
    }

    public static DisplayManager getInstance() {
        return INSTANCE;
    }

    public static DisplayManager instance() {
        return INSTANCE;
    }

    /** Reads the system's displays again and tells the registry of each one added or removed. */
    public synchronized void refresh() {
        List<DisplayData> old = new ArrayList<>(displays);
        displays.clear();
        Context context = AppContext.getContext();
        android.hardware.display.DisplayManager system = context == null ? null
                : (android.hardware.display.DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (system == null) {
            displays.add(new DisplayData(0, Display.DEFAULT_DISPLAY, TYPE_MASTER));
        } else {
            int index = 0;
            for (Display display : system.getDisplays()) {
                displays.add(new DisplayData(index++, display.getDisplayId(), TYPE_MASTER));
            }
        }
        loaded = true;
        for (DisplayData data : displays) {
            if (find(old, data.getDisplayId()) == null) {
                DisplayRegistry.getInstance().notifyAdded(data.getDisplayId());
            }
        }
        for (DisplayData data : old) {
            if (find(displays, data.getDisplayId()) == null) {
                DisplayRegistry.getInstance().notifyRemoved(data.getDisplayId());
            }
        }
    }

    private synchronized List<DisplayData> list() {
        if (!loaded) {
            refresh();
        }
        return new ArrayList<>(displays);
    }

    public List<DisplayData> getDisplays() {
        return list();
    }

    /** The displays of one device type (0 the master device's, 1 a slave's). */
    public List<DisplayData> getDisplays(int deviceType) {
        List<DisplayData> result = new ArrayList<>();
        for (DisplayData data : list()) {
            if (data.getDeviceType() == deviceType) {
                result.add(data);
            }
        }
        return result;
    }

    public List<DisplayData> getDisplayList() {
        return list();
    }

    public List<DisplayData> getDisplayDatas() {
        return list();
    }

    public List<DisplayData> displayDatas() {
        return list();
    }

    public boolean hasMultiDisplay() {
        return list().size() > 1;
    }

    public DisplayData getDisplayData(int displayId) {
        return find(list(), displayId);
    }

    /** A page opens on a display other than the main one only when that display exists. */
    public boolean canLaunchPage(int realDisplayId, String className) {
        for (DisplayData data : list()) {
            if (data.getRealDisplayId() == realDisplayId) {
                return className != null && !className.isEmpty();
            }
        }
        return false;
    }

    private static DisplayData find(List<DisplayData> list, int displayId) {
        for (DisplayData data : list) {
            if (data.getDisplayId() == displayId) {
                return data;
            }
        }
        return null;
    }
}
