package activity;

import android.app.Activity;
import android.content.Context;

/** Facts about the screen a context belongs to. */
public final class ActivityUtils {

    /** A screen that its helper keeps among the listeners of its screen events. */
    public interface Callback {
    }

    private ActivityUtils() {
    }

    /** A screen that is neither finishing nor destroyed; any other context lives while it is there. */
    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
