/*
 * Runs a debug monitoring service that watches the main thread and can periodically show memory
 * and device readings. startMonitor sends a start intent carrying a log path. onStartCommand may
 * first promote the service to the foreground using an already posted notification.
 * readMetaDataAndStart then reads tuning values from this service's manifest meta-data, builds a
 * FrameMonitor or a main-looper LooperMonitor, and calls startMonitors, which may open a float
 * window and start a Timer that samples memory and device state. The static serviceStarted flag
 * and monitorListener are shared by all callers, so the listener must be set before the service
 * starts.
 */
package com.lanvilio.base.debug.monitor;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.lanvilio.base.utils.AppUtil;

import res.Layouts;

import java.util.Timer;
import java.util.TimerTask;

import logging.Logger2;

import monitors.DeviceMonitor;
import monitors.FrameMonitor;
import monitors.LooperMonitor;
import monitors.FloatWindow;
import monitors.MemoryMonitor;

import services.BaseService;

import task.AsyncTaskHelper;

public class UiMonitorService extends BaseService {
    private static final String TAG = "UiMonitorService";
    public Timer timer;
    public Monitor monitor;
    public FloatWindow floatWindow;
    public MemoryMonitor memoryMonitor;
    public DeviceMonitor deviceMonitor;
    /**
     * Set to true before startService so that repeated startMonitor calls return early. It is
     * cleared when startService throws, when a start arrives with a null intent, and in onDestroy.
     */
    public static boolean serviceStarted = false;
    /**
     * Read only when the monitor is created in readMetaDataAndStart, so a listener set after that
     * point does not reach the running monitor; onDestroy clears it.
     */
    public static Monitor.CallSession monitorListener;
    //显示悬浮窗
    public boolean showFloatWindow = false;
    /**
     * Stays 0 unless the service has meta-data, in which case it falls back to
     * Layouts.monitorFloatWindow.
     */
    public int floatWindowLayout = 0;


    /**
     * Uses the same class lock as startMonitor, so a listener swap cannot interleave with a start
     * request.
     */
    public static synchronized void setMonitorListener(Monitor.CallSession monitorListener) {
        UiMonitorService.monitorListener = monitorListener;
    }

    /**
     * Starts the service at most once until onDestroy resets the flag. The path travels as the
     * "APP_LOG_PATH" extra; a null or empty path means no monitor is created.
     */
    public static synchronized void startMonitor(Context context, String path) {
        if (serviceStarted) {
            return;
        }
        serviceStarted = true;
        try {
            Intent service = new Intent(context, UiMonitorService.class);
            service.putExtra("APP_LOG_PATH", path);
            context.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
            // Rolls the flag back so that a later call can try again.
            serviceStarted = false;
            Logger2.error(TAG, "UiMonitorService startService exception:" + e.getLocalizedMessage());
        }
    }


    /**
     * Cancels any previous timer first so that only one sampling loop runs. The task fires
     * immediately and then every interval milliseconds on the Timer's own thread. The text is
     * built there and handed to AsyncTaskHelper.post, rather than touching the window from the
     * timer thread.
     */
    public void startTimer(int interval) {
        try {
            stopTimer();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    StringBuilder sb = new StringBuilder("");
                    if (memoryMonitor != null) {
                        // The static capture is given the service as context; the memoryMonitor
                        // field only decides whether memory is sampled.
                        sb.append(MemoryMonitor.capture(UiMonitorService.this));
                        sb.append("\n");
                    }
                    if (deviceMonitor != null) {
                        sb.append(deviceMonitor.capture());
                    }
                    String content = sb.toString();
                    if (floatWindow != null) {
                        AsyncTaskHelper.post(new Runnable() {
                            @Override
                            public void run() {
                                floatWindow.setContent(content);
                            }
                        });
                    } else {
                        // Without a float window, each sample goes to the log instead.
                        Logger2.info(TAG, content);
                    }
                }
            }, 0, interval);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Here interval is memory_capture_interval, which defaults to 0, so without that meta-data
     * there is no float window and no timer. The window is created only if enabled and the app is
     * in the foreground at this moment.
     */
    public final void startMonitors(int interval) {
        if (interval <= 0) return;
        if (showFloatWindow && !AppUtil.isInBackground(this)) {
            floatWindow = new FloatWindow(this, floatWindowLayout);
            floatWindow.show();
        }
        memoryMonitor = new MemoryMonitor(this);
        if (DeviceMonitor.isSupported()) {
            deviceMonitor = new DeviceMonitor(this);
        }
        startTimer(interval);
    }

    /**
     * Defaults are 200 for interval, 80 for similarity and "looper" for mode. They remain in force
     * when the service has no meta-data or the lookup fails.
     */
    public final void readMetaDataAndStart(String path) {
        ComponentName componentName = new ComponentName(this, UiMonitorService.class);
        int interval = 200;
        int traceSimilarity = 80;
        String mode = "looper";
        int mcp = 0;
        try {
            ServiceInfo info = getPackageManager().getServiceInfo(componentName, PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                interval = info.metaData.getInt("interval", 200);
                traceSimilarity = info.metaData.getInt("anr_trace_similarity", 80);
                mode = info.metaData.getString("mode", "looper");
                info.metaData.getBoolean("strict_mode", false);
                mcp = info.metaData.getInt("memory_capture_interval", 0);
                showFloatWindow = info.metaData.getBoolean("show_float_window", false);
                floatWindowLayout = info.metaData.getInt("float_window_layout", Layouts.monitorFloatWindow);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Logger2.info(TAG, "path=" + path + ",interval=" + interval + ",mode=" + mode);
        // The null check keeps repeated onStartCommand calls from stacking monitors. Mode matches
        // case-insensitively: "Frame" selects FrameMonitor, and any other value, such as "trace",
        // falls back to the looper monitor.
        if (monitor == null && !TextUtils.isEmpty(path)) {
            if ("frame".equalsIgnoreCase(mode)) {
                monitor = new FrameMonitor(this, path, interval, traceSimilarity);
            } else {
                monitor = new LooperMonitor(this, path, interval, traceSimilarity, Looper.getMainLooper());
            }
            monitor.setListener(monitorListener);
            monitor.start();
            startMonitors(mcp);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceStarted = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (monitor != null) {
            monitor.stop();
            monitor = null;
        }
        if (floatWindow != null) {
            floatWindow.hide();
        }
        serviceStarted = false;
        monitorListener = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Also set here so that a start not issued through startMonitor is recorded.
        serviceStarted = true;
        if (intent != null) {
            String path = intent.getStringExtra("APP_LOG_PATH");
            // -1 means no foreground promotion. On API 26 and above, the active notification with
            // this id is reused for startForeground; if none matches, the service stays in the
            // background. Below API 26, nothing happens.
            int notifyId = intent.getIntExtra("notify_id", -1);
            Logger2.info(TAG, "onStartCommand:" + notifyId);
            if (notifyId != -1) {
                try {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        StatusBarNotification[] notes = manager.getActiveNotifications();
                        if (notes != null && notes.length > 0) {
                            for (StatusBarNotification notification : notes) {
                                if (notification.getId() == notifyId) {
                                    startForeground(notifyId, notification.getNotification());
                                    Logger2.info(TAG, "startForeground:" + notification.toString());
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    Logger2.exception(TAG, "startForeground", t);
                }
            }
            readMetaDataAndStart(path);
        } else {
            // A null intent carries no path, so no monitor starts. The flag is cleared so that
            // startMonitor can send a fresh start.
            serviceStarted = false;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is driven only through start intents.
        return null;
    }


}
