package org.lanvilio.webrtc;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the call screen that the media library's Java classes draw and capture for, while it is
 * open: the screen sets itself when it is created and releases itself when it is destroyed.
 */
public class ContextUtil {
    private static final ContextUtil INSTANCE = new ContextUtil();
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static ContextUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public synchronized void releaseActivity() {
        activity.clear();
    }
}
