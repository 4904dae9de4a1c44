/*
 * Guards a single engine start with two flags under the class lock: starting while Entry2.start
 * runs, and inited once it reports success. A failure clears starting, so a later init call starts
 * the engine again. Both outcomes are posted to the main looper and handed to every registered
 * SdkInitListener.
 */
package com.lanvilio.ylservice;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.entry2.Entry2;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the meeting engine once per process (through Entry2, in the app's "aqua" work folder)
 * and tells the registered listeners, on the main thread, when it is ready or has failed.
 */
public final class NativeInit {
    private static final String TAG = "NativeInit";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<SdkInitListener> LISTENERS = new CopyOnWriteArrayList<>();

    /**
     * Volatile so that isInited can read it without the lock; this class sets it once and never
     * clears it.
     */
    private static volatile boolean inited;
    /**
     * Read and written only while holding the NativeInit.class lock: init is static synchronized,
     * and both callbacks lock the class.
     */
    private static boolean starting;

    private NativeInit() {
    }

    /** Hears how the engine start ends. */
    public interface SdkInitListener {
        void onInitFinish();

        void onNativeError(int errorCode);

        void onWarning();
    }

    public static void registerListener(SdkInitListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregisterListener(SdkInitListener listener) {
        LISTENERS.remove(listener);
    }

    public static boolean isInited() {
        return inited;
    }

    /** Starts the engine; nothing happens while a start runs or once it has succeeded. */
    public static synchronized void init(Application application) {
        if (inited || starting) {
            return;
        }
        starting = true;
        File workDir = new File(application.getFilesDir(), "aqua");
        // A failed mkdirs is only logged; the engine is still given the path and started.
        if (!workDir.isDirectory() && !workDir.mkdirs()) {
            Log.w(TAG, "cannot create " + workDir);
        }
        Entry2.setContext(application);
        Entry2.setAppWorkPath(workDir.getAbsolutePath());
        Entry2.create();
        Entry2.start(workDir.getAbsolutePath(), new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                synchronized (NativeInit.class) {
                    starting = false;
                    inited = true;
                }
                Log.i(TAG, "engine started");
                // The listener list is read when the posted task runs, so a listener registered
                // between the success and that moment is also told. One registered later hears
                // nothing, so a caller should check isInited after registering.
                MAIN.post(() -> {
                    for (SdkInitListener listener : LISTENERS) {
                        listener.onInitFinish();
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                synchronized (NativeInit.class) {
                    starting = false;
                }
                Log.e(TAG, "engine start failed: " + errorCode + " " + errorDescription);
                // Listeners get only the engine's code; the description goes no further than the
                // log.
                MAIN.post(() -> {
                    for (SdkInitListener listener : LISTENERS) {
                        listener.onNativeError(errorCode);
                    }
                });
            }
        });
    }
}
