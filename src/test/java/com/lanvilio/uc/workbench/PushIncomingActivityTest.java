/*
 * Tests of PushIncomingActivity opened by a view intent for the NOTICE link. setUp points
 * AppContext's mBase at this test's Application and registers the activity manager on it with no
 * started screens; tearDown restores the first application and unregisters the manager. tapped
 * opens the push screen, idles, and returns the next intent the application recorded. Signed-in
 * cases expect the calendar page on the dispatcher host for the notice's plan and sequence;
 * without an account, the app opens with the link.
 */
package com.lanvilio.uc.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lanvilio.main.StartActivity;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.videophone.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.AppContext;
import callback.ResultCallback;
import fk.AppActivityManager;
import com.lanvilio.aqua.ytms.EnterpriseInfo;
import com.lanvilio.base.utils.ErrorInfo;
import stubs.engine.ShadowGrandAccount;

/** A tapped push: a schedule notice opens the booked meeting's page; else the app opens with its link. */
@RunWith(RobolectricTestRunner.class)
public class PushIncomingActivityTest {
    private static final Uri NOTICE = Uri.parse("lanvilio://push/schedule?planId=plan-7&sequence=3");
    /**
     * Holds the application that AppContext had before, restored after each test.
     */
    private Object firstApp;

    @Before
    public void setUp() {
        firstApp = ReflectionHelpers.getField(AppContext.getInstance(), "mBase");
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", RuntimeEnvironment.getApplication());
        // The program has one Application a process, Robolectric one a test: the activity manager
        // hears this test's, where no screen has started yet.
        AppActivityManager manager = AppActivityManager.getInstance();
        // Unregistering first keeps the manager from being registered twice when it is already on
        // this application.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(manager);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(manager);
        ReflectionHelpers.setField(manager, "startedCount", 0);
        ShadowGrandAccount.reset();
        // The asserted calendar page starts with this host.
        AccountServiceImpl.getInstance().setDispatcherHost("server.test");
    }

    @After
    public void tearDown() {
        AccountServiceImpl.getInstance().logout();
        ReflectionHelpers.setField(AppContext.getInstance(), "mBase", firstApp);
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(AppActivityManager.getInstance());
        ReflectionHelpers.setField(AppActivityManager.getInstance(), "startedCount", 0);
    }

    private static Intent tapped() {
        Robolectric.buildActivity(PushIncomingActivity.class, new Intent(Intent.ACTION_VIEW, NOTICE)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The push screen starts its target from the application, so the intent is read from the
        // application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void signIn() {
        ShadowGrandAccount.addAccount("push@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("push@example.com", "secret", new ResultCallback<EnterpriseInfo, ErrorInfo>());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertCalendarPageOfTheNotice(Intent opened) {
        String page = opened.getStringExtra("url");
        // The page must start with the calendar address and end with the notice's plan ID and
        // sequence, whatever sits between.
        assertTrue(page, page.startsWith("http://server.test/calendar?client=mobile"));
        assertTrue(page, page.endsWith("&planId=plan-7&sequence=3"));
    }

    @Test
    public void aScheduleNoticeOpensTheBookedMeetingsCalendarPage() {
        signIn();

        assertCalendarPageOfTheNotice(tapped());
    }

    @Test
    public void withTheHomeInFrontTheLauncherHandsTheNoticeOnToItsCalendarPage() {
        signIn();
        // Starting the home screen puts the app in front; its own started intents are then
        // cleared, so the next one read comes from the push.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Intent launcher = tapped();
        // The launcher acts once its window has focus; idling then runs what it posted.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, launcher).setup().windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertCalendarPageOfTheNotice(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Losing focus and idling starts no second intent, so the notice is handed on once.
        start.windowFocusChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withNoAccountThePushOpensTheAppWithItsLink() {
        Intent opened = tapped();

        // Without an account, the opened intent keeps the push link and targets the app's own
        // package.
        assertEquals(NOTICE, opened.getData());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), opened.getComponent().getPackageName());
    }
}
