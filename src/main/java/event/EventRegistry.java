package event;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Where the phone call's screen registers while it is shown, so that the call can close it. */
public class EventRegistry {
    private static final EventRegistry INSTANCE = new EventRegistry();
    private WeakReference<Activity> screen;

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Activity activity) {
        screen = new WeakReference<>(activity);
    }

    public void unregister() {
        screen = null;
    }

    /** The registered screen, or null when none is shown. */
    public Activity getActivity() {
        return screen == null ? null : screen.get();
    }
}
