/*
 * Feeds meeting reminders into the shadow schedule engine and checks what the workbench side does
 * with them, for a visible and for a stopped activity. setUp reattaches the app's activity manager
 * to this test's application with its started count zeroed. It also empties the kept reminder list
 * and waits until ARouter has registered the schedule interceptor. Each test opens plain
 * activities through openScreen, calls aboutToStart, and then reads popups, posted notifications
 * or the kept reminder list.
 */
package com.lanvilio.uc.workbench.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvilio.aqua.schedule.ScheduleRemindType;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.service.workbench.router.WorkBenchServiceImpl;
import com.lanvilio.uc.workbench.PushIncomingActivity;
import com.lanvilio.vc.mobile.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import fk.AppActivityManager;
import push.PushParams;
import stubs.engine.ShadowSchedule;

/**
 * The engine's reminder of a booked meeting about to start, as the schedule service hands it to
 * the interceptor that ARouter starts: a notice over the current activity, a notification while
 * the app is in the background; none with reminders off, and none kept after logout.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleReminderTest {
    private Application app;
    /**
     * Controllers of the activities a test opened, destroyed in tearDown so none outlives its
     * test.
     */
    private final List<ActivityController<Activity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The program has one Application a process, Robolectric one a test: the activity manager
        // hears this test's, where no activity has started yet.
        AppActivityManager manager = AppActivityManager.getInstance();
        // Unregistering first keeps the manager from being registered twice on an application it
        // already listens to.
        app.unregisterActivityLifecycleCallbacks(manager);
        app.registerActivityLifecycleCallbacks(manager);
        // Zeroing startedCount makes foreground and background follow only the activities this
        // test starts and stops.
        ReflectionHelpers.setField(manager, "startedCount", 0);
        WorkBenchServiceImpl.getInstance().getRemindTypes().clear();
        // ARouter starts its interceptors off the main thread: wait until this one has started.
        List<?> started = ReflectionHelpers.getStaticField(
                Class.forName("com.alibaba.android.arouter.core.Warehouse"), "interceptors");
        // Polls up to 500 times with 10 ms sleeps, about 5 s at most.
        for (int i = 0; i < 500 && !hasStarted(started); i++) {
            Thread.sleep(10);
        }
    }

    /** The screens close and the activity manager is left as the other tests find it. */
    @After
    public void tearDown() {
        for (ActivityController<Activity> screen : screens) {
            screen.destroy();
        }
        app.unregisterActivityLifecycleCallbacks(AppActivityManager.getInstance());
    }

    private ActivityController<Activity> openScreen() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screens.add(screen);
        return screen;
    }

    private static boolean hasStarted(List<?> interceptors) {
        // Scans a toArray copy rather than the live list, which ARouter fills from another thread.
        for (Object interceptor : interceptors.toArray()) {
            if (interceptor instanceof ScheduleApplicationInterceptor) return true;
        }
        return false;
    }

    /** The engine tells of the meeting about to start. */
    private static void aboutToStart(String subject) {
        ArrayList<ScheduleRemindType> meetings = new ArrayList<>();
        // Only the subject varies between calls. plan-1 and 3 are the schedule id and time that
        // the background test reads back from the tap intent.
        meetings.add(new ScheduleRemindType(subject, "10:00-11:00", "Room 1", "9001", true, "plan-1", 3, 0, 0));
        ShadowSchedule.aboutToStart(meetings);
        // Runs what the engine's callback left on the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMeetingAboutToStartShowsItsNoticeOnTheCurrentActivity() {
        openScreen();

        aboutToStart("Design review");

        PopupWindow notice = shadowOf(app).getLatestPopupWindow();
        assertTrue(notice.isShowing());
        TextView title = notice.getContentView().findViewById(R.id.schedule_notice_title);
        assertEquals("Design review", title.getText().toString());
    }

    @Test
    public void inTheBackgroundTheMeetingIsNotifiedAndItsTapNamesTheMeeting() {
        // Pausing and stopping the only started activity puts the app in the background, so the
        // reminder becomes a notification instead of a popup.
        openScreen().pause().stop();

        aboutToStart("Design review");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Design review", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The shadow PendingIntent keeps the intent it wraps, and PushParams parses the meeting
        // out of that intent's extras.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(PushIncomingActivity.class.getName(), tap.getComponent().getClassName());
        PushParams meeting = PushParams.parse(tap);
        assertEquals("plan-1", meeting.getScheduleId());
        assertEquals(3, meeting.getScheduleTime());
    }

    @Test
    public void withRemindersOffNothingIsKeptOrShown() {
        openScreen();
        AccountServiceImpl.getInstance().setEnableNotifySchedule(false);
        // finally turns reminders back on even if the call throws, so later tests find them on.
        try {
            aboutToStart("Design review");
        } finally {
            AccountServiceImpl.getInstance().setEnableNotifySchedule(true);
        }

        assertTrue(WorkBenchServiceImpl.getInstance().getRemindTypes().isEmpty());
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void logoutDropsTheRemindersAndClosesTheNotice() {
        openScreen();
        aboutToStart("Design review");

        AccountServiceImpl.getInstance().logout();
        // Lets logout's cleanup run on the main looper before the list and the popup are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(WorkBenchServiceImpl.getInstance().getRemindTypes().isEmpty());
        // The popup is still recorded as the latest one but is no longer showing.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
