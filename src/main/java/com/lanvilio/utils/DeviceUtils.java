package com.lanvilio.utils;

import android.content.Context;
import android.hardware.display.DisplayManager;

import app.AppContext;

/**
 * What kind of device the app runs on, as the meeting layout needs to know it. This app runs on
 * phones and tablets: not a meeting-room device, the master of its own displays, with the
 * meeting layout on. Whether it has more than one display is read from the system at init and
 * refresh.
 */
public final class DeviceUtils {

    private static volatile boolean multiDisplay;

    private DeviceUtils() {
    }

    public static void init() {
        refresh();
    }

    /** Reads the displays again, for when one is added or removed. */
    public static void refresh() {
        Context context = AppContext.getContext();
        DisplayManager manager = context == null ? null
                : (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        multiDisplay = manager != null && manager.getDisplays().length > 1;
    }

    /** Whether this is a meeting-room device rather than a phone or tablet. */
    public static boolean isHardwareDevice() {
        return false;
    }

    public static boolean isMultiDisplay() {
        return multiDisplay;
    }

    /** Whether this device drives its displays itself rather than following another device. */
    public static boolean isMaster() {
        return true;
    }

    public static boolean isLayoutSupported() {
        return true;
    }

    public static boolean isNewLayoutEnabled() {
        return true;
    }
}
