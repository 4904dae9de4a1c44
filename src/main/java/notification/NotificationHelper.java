/*
 * Builds, once per process, the ongoing notification a foreground service posts, and gives the
 * fixed id it is posted under. getInstance keeps a single instance that holds the application
 * context. getNotification creates the channel where needed and caches the built notification, so
 * later calls return the same object.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The ongoing notification that keeps the app's background service in the foreground: the app's
 * name and icon, opening the app when tapped.
 */
public final class NotificationHelper {
    private static final String CHANNEL_ID = "app_service";
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile NotificationHelper instance;

    private final Context context;
    private Notification notification;

    private NotificationHelper(Context context) {
        // The application context keeps the shared instance from holding an activity; the first
        // caller's context is the one kept.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    public int getNotificationId() {
        return NOTIFICATION_ID;
    }

    public synchronized Notification getNotification() {
        if (notification == null) {
            // The app's label serves as both the channel name and the notification title.
            CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                // Low importance keeps the ongoing notice silent; creating a channel that already
                // exists is allowed.
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Without a launch intent, a tap on the notification opens nothing.
            if (launch != null) {
                // Pending intents must state their mutability from Android 12 on.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            // An app without an icon falls back to the platform's default app icon, since a
            // notification needs a small icon.
            int icon = context.getApplicationInfo().icon;
            notification = builder
                    .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                    .setContentTitle(appName)
                    .setOngoing(true)
                    .build();
        }
        return notification;
    }
}
