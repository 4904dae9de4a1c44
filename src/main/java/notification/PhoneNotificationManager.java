/*
 * Posts and removes the phone call's notifications under fixed ids on one high-importance channel.
 * The single instance is created on first use and sets up the channel once, from the application
 * context. showIncomingNotification posts the incoming-call notice, and each remove method cancels
 * its own id. So posting again replaces the notice, and removing one that is not shown does
 * nothing.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;

import app.AppContext;
import res.R;

/**
 * The phone call's notifications: an incoming call (who calls, opening the call screen when
 * tapped) and the call in progress. Each is removed when the call ends.
 */
public class PhoneNotificationManager {
    private static final String CHANNEL_ID = "phone_call";
    private static final int INCOMING_ID = 2001;
    private static final int TALK_ID = 2002;
    private static PhoneNotificationManager instance;

    private final Context context;
    private final NotificationManager manager;

    private PhoneNotificationManager() {
        context = AppContext.getContext();
        manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.phone_call_incoming), NotificationManager.IMPORTANCE_HIGH));
    }

    public static synchronized PhoneNotificationManager getInstance() {
        if (instance == null) {
            instance = new PhoneNotificationManager();
        }
        return instance;
    }

    public void showIncomingNotification(String name, String number) {
        Intent open = new Intent(context, PhoneCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The title falls back to the number when no name is given. Tapping the notice opens the
        // call screen in a new task, because the context here is not an activity, and auto-cancel
        // then removes the notice.
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(name == null || name.isEmpty() ? number : name)
                .setContentText(context.getString(R.string.phone_call_incoming))
                .setContentIntent(PendingIntent.getActivity(context, 0, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        // Reusing INCOMING_ID replaces an earlier incoming notice rather than adding a second one.
        manager.notify(INCOMING_ID, notification);
    }

    public void removeIncomingNotification() {
        manager.cancel(INCOMING_ID);
    }

    public void removeTalkNotification() {
        manager.cancel(TALK_ID);
    }
}
