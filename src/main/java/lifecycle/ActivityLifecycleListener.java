package lifecycle;

import android.app.Application;

/** Hears every activity's lifecycle events, as AppActivityManager passes them on. */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
