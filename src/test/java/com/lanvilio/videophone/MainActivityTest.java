/*
 * Robolectric tests of MainActivity, run with call and call-history shadows and those engine
 * packages instrumented. openAt launches home through launchAtTab from a bare activity and builds
 * it from the captured intent. shownTab picks the resumed fragment, which the tests take as the
 * visible tab. The tests cover opening on a named tab, the call-log tab's fragment and title, the
 * call log's All and Missed pages after tab changes, the update prompt raised by an engine version
 * offer, and a running meeting that home brings back. nextStartedFromAppContext reads screens
 * started from the application context rather than from an activity.
 */
package com.lanvilio.videophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.base.view.TabStrip;
import com.lanvilio.base.view.tab.SlidingTabLayout;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.meeting.MeetingHomeFragmentTest;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import com.lanvilio.settings.UpdateActivity;
import com.lanvilio.mobile.phone.ui.calllog.CallLogHomeCloudFragment;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import fk.AppActivityManager;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowUpgradeJNI;
import routing.RouterHelper;

/**
 * The home screen opens on the tab that its opener names, with its tab strip, and shows each tab's
 * part by its route; while it shows, a new version that the engine offers opens the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class MainActivityTest {

    // The tab index travels only through the intent launchAtTab builds, so this checks the same
    // path real callers use.
    private static MainActivity openAt(int tab) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, tab);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment shownTab(MainActivity home) {
        // The first resumed fragment in the manager's list is returned, or null if none is
        // resumed. The tests rely on the shown tab's fragment being the only resumed one.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab.isResumed()) {
                return tab;
            }
        }
        return null;
    }

    @Test
    public void startMainOpensHomeOnTheNamedTab() {
        MainActivity home = openAt(2);

        assertEquals(2, ((ViewPager) home.findViewById(R.id.main_pager)).getCurrentItem());
        TabStrip strip = home.findViewById(R.id.main_tab_strip);
        // The strip must hold four tab views, and the one at index 2 must be the selected one.
        assertEquals(4, strip.tabContainer.getChildCount());
        assertTrue(strip.getTabView(2).isSelected());
    }

    @Test
    public void pickingTheCallLogTabShowsItsPart() {
        // Call history is reset so the call-log part starts with no records left by earlier tests.
        ShadowCallHistory.reset();
        MainActivity home = openAt(0);

        ((ViewPager) home.findViewById(R.id.main_pager)).setCurrentItem(2, false);
        // Idling runs the fragment work queued by the page switch before the shown tab is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = shownTab(home);
        assertTrue(shown instanceof CallLogHomeCloudFragment);
        // Attached to the window means the fragment's view is actually on screen, not just
        // created.
        assertTrue(shown.requireView().isAttachedToWindow());
        TabStrip strip = home.findViewById(R.id.main_tab_strip);
        assertEquals("Calls", ((TextView) strip.getTabView(2).findViewById(R.id.tab_text)).getText().toString());
    }

    @Test
    public void comingBackToTheTabsKeepsTheCallLogsAllAndMissedPages() {
        // Signs in through another test class's helper. The finally block logs out so this sign-in
        // does not leak into later tests.
        MainActivity home = MeetingHomeFragmentTest.signInAndOpenHome().get();
        try {
            ViewPager pager = home.findViewById(R.id.main_pager);
            // The pager leaves the call-log tab and returns through tabs 3 and 0, ending on 2, so
            // the call-log part is shown again after being away.
            for (int tab : new int[]{3, 0, 3, 2}) {
                pager.setCurrentItem(tab, false);
                shadowOf(Looper.getMainLooper()).idle();
            }

            SlidingTabLayout callLogTabs = shownTab(home).requireView().findViewById(R.id.tab_layout);
            // Exactly two inner tabs must exist after the revisits, titled All then Missed, so
            // returning neither drops nor duplicates them.
            assertEquals(2, callLogTabs.tabStrip.getChildCount());
            assertEquals("All", ((TextView) callLogTabs.tabStrip.getChildAt(0).findViewById(R.id.tab_title)).getText().toString());
            assertEquals("Missed", ((TextView) callLogTabs.tabStrip.getChildAt(1).findViewById(R.id.tab_title)).getText().toString());
        } finally {
            AccountServiceImpl.getInstance().logout();
        }
    }

    @Test
    @Config(shadows = ShadowUpgradeJNI.class)
    public void newVersionOfferedWhileHomeShowsOpensTheUpdatePrompt() {
        MainActivity home = openAt(0);
        // The activity manager is told home has started, matching the "while home shows" condition
        // the update prompt depends on.
        AppActivityManager.getInstance().onActivityStarted(home);
        // What earlier tests started from the app context is not this test's.
        while (nextStartedFromAppContext() != null) {
        }

        // The engine shadow makes a version offer. Idling lets the posted handling run before the
        // started screen is read.
        ShadowUpgradeJNI.offerNewVersion("99.0", "Fixes", false, true, "/sdcard/app.apk");
        shadowOf(Looper.getMainLooper()).idle();

        // UpdateActivity must be started from the application context, not from home, which is why
        // it is read through this helper.
        assertEquals(UpdateActivity.class.getName(), nextStartedFromAppContext().getComponent().getClassName());
    }

    /** The next screen started from AppContext's application, which may be an earlier test's. */
    private static Intent nextStartedFromAppContext() {
        // The application's base context holds the main thread in its mMainThread field. That
        // thread's instrumentation shadow records activity starts, and its getNextStartedActivity
        // is called by reflection. It returns null once none are pending, which ends the draining
        // loop above.
        Context base = ((ContextWrapper) AppContext.getContext()).getBaseContext();
        ActivityThread thread = ReflectionHelpers.getField(base, "mMainThread");
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(thread.getInstrumentation()), "getNextStartedActivity");
    }

    @Test
    public void homeOpenedDuringAMeetingBringsBackTheMeetingScreen() {
        // A meeting held by the local-meeting shadow is joined through the meeting router service.
        // The screen that join started from the bare activity is then discarded, since the
        // assertion reads only home's own starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).joinMeeting(from, String.valueOf(ShadowLocalMeeting.holdMeeting("Ann")));
        shadowOf(from).getNextStartedActivity();
        try {
            MainActivity home = openAt(0);

            // The first screen home starts must be MeetingCallActivity, so opening home during a
            // meeting brings the meeting screen back.
            assertEquals(MeetingCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Leaving the meeting and releasing MeetingManager clears the active call, so later
            // tests do not start with a meeting running.
            ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
            MeetingManager.getInstance().release();
        }
    }
}
