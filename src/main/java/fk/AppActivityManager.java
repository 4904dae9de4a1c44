/*
 * Keeps one manager that getInstance creates lazily and registers with the Application once
 * AppContext returns one. The activity lifecycle callbacks then do the bookkeeping: creation adds
 * a weak reference to the stack, destruction removes it, resume sets the current activity, and
 * start and stop move a counter. When that counter crosses zero, the state listeners are told
 * first and the back-and-front callbacks second. Each callback does its own bookkeeping before
 * forwarding the event to the registered lifecycle listeners.
 */
package fk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppContext;

/**
 * Tracks the app's activities through the application's lifecycle callbacks: the stack of live
 * activities, the one on top, and whether the app is in front. Tells its listeners when the app
 * goes to the back or comes to the front, and passes every lifecycle event on.
 */
public final class AppActivityManager implements Application.ActivityLifecycleCallbacks {

    /** The app came to the front or went to the back. */
    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }

    /**
     * Fired at the same moments as AppStateListener, right after all state listeners have run.
     */
    public interface BackAndFrontCallback {
        void onBackgroundToFront();

        void onFrontToBackground();
    }

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * manager.
     */
    private static volatile AppActivityManager instance;

    /**
     * Weak references keep a destroyed activity from being held alive here; oldest first, newest
     * last, guarded by this object's monitor.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    /**
     * Copy-on-write lists let a listener add or remove itself during a dispatch without breaking
     * the loop that is calling it.
     */
    private final List<AppStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<BackAndFrontCallback> backAndFrontCallbacks = new CopyOnWriteArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> lifecycleListeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> current = new WeakReference<>(null);
    /**
     * Activities started and not yet stopped; zero means the app is in the back.
     */
    private int startedCount;
    private volatile boolean registered;

    private AppActivityManager() {
    }

    /**
     * The manager. It registers with the application (AppContext) the first time it is asked for
     * once the application is set.
     */
    public static AppActivityManager getInstance() {
        if (instance == null) {
            synchronized (AppActivityManager.class) {
                if (instance == null) {
                    instance = new AppActivityManager();
                }
            }
        }
        // Called on every request, not only the first, so a manager made before the application
        // was set still registers later.
        instance.register();
        return instance;
    }

    private void register() {
        // Lock-free fast path; the flag is checked again under the lock below.
        if (registered) {
            return;
        }
        synchronized (this) {
            Context context = AppContext.getContext();
            // With no Application available yet, the flag stays false and the next getInstance
            // tries again.
            if (!registered && context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(this);
                registered = true;
            }
        }
    }

    public synchronized Activity getTopActivity() {
        // Walks newest to oldest, skipping cleared and finishing activities; for a stack A, B with
        // B finishing it returns A, and null when none qualifies.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The activity last resumed, while it lives. */
    public Activity getCurrentActivity() {
        Activity activity = current.get();
        // Falls back to the top of the stack when the last resumed activity has been destroyed or
        // collected.
        return activity != null ? activity : getTopActivity();
    }

    public synchronized boolean hasActivity(Class<? extends Activity> cls) {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && cls.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public boolean isAppInFront() {
        return isForeground();
    }

    public void addAppStateListener(AppStateListener listener) {
        // Duplicates are ignored, so each listener hears each event once.
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeAppStateListener(AppStateListener listener) {
        stateListeners.remove(listener);
    }

    public void registerBackAndFront(BackAndFrontCallback callback) {
        if (callback != null && !backAndFrontCallbacks.contains(callback)) {
            backAndFrontCallbacks.add(callback);
        }
    }

    public void unregisterBackAndFront(BackAndFrontCallback callback) {
        backAndFrontCallbacks.remove(callback);
    }

    public void registerLifecycleListener(Application.ActivityLifecycleCallbacks listener) {
        if (listener != null && !lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    public void addLifecycleListener(Application.ActivityLifecycleCallbacks listener) {
        registerLifecycleListener(listener);
    }

    public void unregisterLifecycleListener(Application.ActivityLifecycleCallbacks listener) {
        lifecycleListeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (this) {
            activities.add(new WeakReference<>(activity));
        }
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only the step from zero to one counts as coming to the front; when A opens B, B starts
        // before A stops, so the count goes 1, 2, 1 and nothing fires.
        if (startedCount == 1) {
            for (AppStateListener listener : stateListeners) {
                listener.onForeground();
            }
            for (BackAndFrontCallback callback : backAndFrontCallbacks) {
                callback.onBackgroundToFront();
            }
        }
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero when a stop arrives without a matching start.
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0) {
            for (AppStateListener listener : stateListeners) {
                listener.onBackground();
            }
            for (BackAndFrontCallback callback : backAndFrontCallbacks) {
                callback.onFrontToBackground();
            }
        }
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // Walks backwards so removing an entry does not shift the ones still to visit; cleared
            // references are dropped along the way.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity item = activities.get(i).get();
                if (item == null || item == activity) {
                    activities.remove(i);
                }
            }
        }
        // Clearing current makes getCurrentActivity fall back to the stack instead of returning a
        // destroyed activity.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
        for (Application.ActivityLifecycleCallbacks listener : lifecycleListeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
