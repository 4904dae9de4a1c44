/*
 * Gives every activity lifecycle callback of the listener an empty body, so a subclass overrides
 * only the events it handles and the rest do nothing.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

/** Activity lifecycle callbacks that do nothing: callers override only the events they need. */
public class ActivityLifecycleAdapter implements ActivityLifecycleListener {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Adds nothing to outState unless overridden.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
