/*
 * Robolectric test of BadgeNotificationUtils. popUnreadMsg with a count of 3 must post a
 * notification whose number is 3, whose text is the missed-call string, and whose content intent
 * opens MainActivity. hide must then remove it, leaving no notifications.
 */
package com.lanvilio.videophone.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lanvilio.videophone.MainActivity;
import com.lanvilio.videophone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Missed calls are told by a notification that carries their count and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class BadgeNotificationUtilsTest {

    @Test
    public void missedCallNoticeCarriesTheCountAndOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        BadgeNotificationUtils.popUnreadMsg(app, 3);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is read, which assumes popUnreadMsg posts this one notice
        // and nothing was posted before.
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(3, notice.number);
        assertEquals(app.getString(R.string.you_have_a_missed_call), shadowOf(notice).getContentText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());

        BadgeNotificationUtils.hide(app);
        // Zero notifications remain after hide.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
