package unread;

import android.app.NotificationManager;
import android.content.Context;

/** The notification of missed calls not yet seen. */
public class UnreadNotifyHelper {
    public static final int UNREAD_ID = 2003;

    /** Removes it, once the call log has been looked at. */
    public static void hideUnreadNotify(Context context) {
        context.getSystemService(NotificationManager.class).cancel(UNREAD_ID);
    }
}
