package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.lanvilio.uc.workbench.PushIncomingActivity;
import com.lanvilio.vc.mobile.R;

import schedulemodel.RemindType;

/**
 * Posts a notification for a booked meeting that is about to start, on the meeting reminders'
 * channel: its subject and time. A tap opens the push trampoline (PushIncomingActivity) with a link
 * that names the meeting by its plan id and sequence, from which it opens the meeting's detail.
 */
public class ScheduleNotifier {
    private static final String CHANNEL_ID = "schedule_notice";

    private final Context context;

    public ScheduleNotifier(Context context) {
        this.context = context;
    }

    public void notifySchedule(RemindType remindType) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.schedule_notice_channel), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Uri link = new Uri.Builder().scheme(context.getPackageName()).authority("schedule")
                .appendQueryParameter("planId", remindType.getPlanId())
                .appendQueryParameter("sequence", String.valueOf(remindType.getSequence()))
                .build();
        Intent open = new Intent(context, PushIncomingActivity.class).setData(link)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = link.toString().hashCode();
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(remindType.getSubject())
                .setContentText(remindType.getConferenceTime())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
    }
}
