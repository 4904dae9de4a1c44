/*
 * Keeps at most one badge notification posted. applyCountWithNotification registers the channel,
 * builds the notice from a ContentWrapper and posts it under a fixed id, so a new count replaces
 * the old notice instead of adding one. hide cancels that same id.
 */
package com.lanvilio.module.common.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

/**
 * Shows an unread count as a notification that carries the count (the launcher's badge), on one
 * channel; a tap opens the content's target, when it gives one.
 */
public final class BadgeNotificationHelper {
    /**
     * There is one channel for every badge notice. On Android 8 and later it must exist before
     * posting, and its shown name comes from the caller.
     */
    private static final String CHANNEL_ID = "badge_unread";
    /**
     * Because the id is fixed, posting again updates the notice that is already shown, and hide
     * removes it.
     */
    private static final int NOTIFICATION_ID = 0x0BAD;

    /** What one notice shows and where its tap leads. */
    public interface ContentWrapper {
        int getSmallIcon();

        @NonNull
        String getNotificationTitle();

        @NonNull
        String getNotificationText();

        @Nullable
        Intent getSkipIntent();
    }

    private BadgeNotificationHelper() {
    }

    public static void applyCountWithNotification(Context context, int count, ContentWrapper content, String channelName) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed, so this can run on every
            // count change.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setNumber carries the count a launcher may show as its badge. setAutoCancel removes the
        // notice once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(content.getSmallIcon())
                .setContentTitle(content.getNotificationTitle())
                .setContentText(content.getNotificationText())
                .setNumber(count)
                .setAutoCancel(true);
        Intent skipIntent = content.getSkipIntent();
        if (skipIntent != null) {
            // FLAG_IMMUTABLE is required from Android 12. FLAG_UPDATE_CURRENT with request code 0
            // makes the single PendingIntent take the newest intent's extras.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, skipIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void hide(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }
}
