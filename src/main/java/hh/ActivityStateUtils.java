package hh;

import android.app.Activity;

/** Whether a screen can still show something: there, not finishing and not destroyed. */
public final class ActivityStateUtils {
    private ActivityStateUtils() {
    }

    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
