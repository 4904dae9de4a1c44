/*
 * A Robolectric test checking that logging out, with the home screen open, removes the chat
 * notifications posted under ChatManager's id and keeps the others. ChatManager is initialised
 * first. One chat notification, tagged "s1" with ChatManager.NOTIFICATION_ID, and one untagged
 * notification with id 7 are posted. Then MainActivity is started at tab 0 and the account service
 * is initialised. After logout and an idle, only the notification with id 7 must remain.
 */
package com.lanvilio.ylim.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.lanvilio.videophone.MainActivity;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.app.im.chat.manager.ChatManager;

/** At a logout from the home screen the chat router drops the account's chats: their notifications go, the others stay. */
@RunWith(RobolectricTestRunner.class)
public class ChatRouterImplTest {

    @Test
    public void logoutTakesTheChatNotificationsAway() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ChatManager.getInstance().init();
        notifications.notify("s1", ChatManager.NOTIFICATION_ID,
                new Notification.Builder(context, ChatManager.NOTIFICATION_CHANNEL).setContentText("s1").build());
        // Posted on the same channel as the chat notification, so only its id, 7, tells it apart.
        notifications.notify(7, new Notification.Builder(context, ChatManager.NOTIFICATION_CHANNEL).setContentText("call").build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, 0);
        Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ServiceManager.getAccountService().initialize();

        ServiceManager.getAccountService().logout(null);
        // Idling lets the work posted by logout run before the active notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, notifications.getActiveNotifications().length);
        assertEquals(7, notifications.getActiveNotifications()[0].getId());
    }
}
