/*
 * Checks that a broadcast naming one chat session cancels only that session's notification. Two
 * notifications are posted with the same id and different tags, so the tag is the only thing that
 * tells them apart. Once the broadcast has been delivered on the main looper, just the "s2"
 * notification must be left.
 */
package com.lanvilio.ylim.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.app.im.chat.manager.ChatManager;

/** A chat notification the user swipes away tells the receiver, which takes that session's notification away. */
@RunWith(RobolectricTestRunner.class)
public class YLGlobalReceiverTest {

    @Test
    public void theDeletedSessionLosesItsNotificationOnly() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The chat manager is initialised before anything is posted or broadcast, and the
        // assertions below depend on the broadcast being acted on.
        ChatManager.getInstance().init();
        for (String session : new String[]{"s1", "s2"}) {
            // Both posts share NOTIFICATION_ID, and the session string is the tag. Because a
            // notification is keyed by tag plus id, the two posts exist side by side instead of
            // one replacing the other.
            notifications.notify(session, ChatManager.NOTIFICATION_ID,
                    new Notification.Builder(context, ChatManager.NOTIFICATION_CHANNEL).setContentText(session).build());
        }

        // setPackage limits delivery to this app's receivers, and the "data" extra carries the
        // session whose notification goes.
        context.sendBroadcast(new Intent("com.lanvilio.ylim.notification.deleted.session")
                .setPackage(context.getPackageName()).putExtra("data", "s1"));
        // Robolectric queues broadcast delivery on the main looper, so it has to be idled before
        // the result can be seen.
        shadowOf(Looper.getMainLooper()).idle();

        // A count of exactly one, whose tag is "s2", shows that s1 was removed and s2 was not
        // touched.
        assertEquals(1, notifications.getActiveNotifications().length);
        assertEquals("s2", notifications.getActiveNotifications()[0].getTag());
    }
}
