package app.core.base.util;

import android.os.SystemClock;

/** Drops taps that follow the last accepted one too closely, and tests gravity flags. */
public final class ClickGuard {

    private static final long FAST_CLICK_MS = 500;

    private static long lastClick;

    private ClickGuard() {
    }

    /** True when called again within 500 ms of the last call that was let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < FAST_CLICK_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static boolean isInvalidClick() {
        return isFastClick();
    }

    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
