package com.lanvilio.base.utils;

import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import java.util.UUID;

/** Small checks the screens share: repeated taps, scoped storage and images too large to draw. */
public final class YLUtils {
    /** Taps closer together than this count as one. */
    private static final long CLICK_INTERVAL_MS = 500;
    /** The largest bitmap, in bytes, that a view can draw. */
    private static final long MAX_BITMAP_BYTES = 100L * 1024 * 1024;

    private static long lastClickTime;

    private YLUtils() {
    }

    /** True for a tap that follows the last accepted one too closely. */
    public static synchronized boolean isInvalidClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Whether shared storage is seen through scoped storage, so files must be copied in by URI. */
    public static boolean isExternalStorageFiltered() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy();
    }

    /** Whether the image, by its byte size or its decoded size, is too large to draw. */
    public static boolean isImageTooLarge(long byteSize, int width, int height) {
        return byteSize > MAX_BITMAP_BYTES || (long) width * height * 4 > MAX_BITMAP_BYTES;
    }

    /** A new id, unique enough for a file name, such as a capture's cache file. */
    public static String generateRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
