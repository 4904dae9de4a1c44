/*
 * Joins a meeting held by ShadowLocalMeeting through WebCallProxy and checks that
 * MeetingLayoutManager, now the holder's current manager, shows a window for each member. The
 * @Before method marks an activity as started, so a layout is treated as made while a screen is in
 * front. The layout is made on another thread, so await() sleeps and drains the main looper until
 * shownWindows() returns windows. Each window is keyed as video type and source id, and the
 * expected keys come from the meeting's members: LOCAL for this user, REMOTE for the others.
 * @After releases the manager, stops the screen, leaves the meeting and releases MeetingManager.
 */
package com.lanvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.service.meeting.ylservice.model.BaseVideoSession;
import com.lanvilio.ylmodulemeetinglayout.CustomWindowModel;
import com.lanvilio.ylmodulemeetinglayout.newlayout.MeetingLayoutManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import component.ComponentProvider;
import fk.AppActivityManager;
import j8.LayoutManagerHolder;
import layoutpage.LayoutPageInfo;
import pagermodel.LayoutPagerModel;
import pagestyle.LayoutPageStyleWrapper;
import stubs.engine.ShadowLocalMeeting;
import webcall.WebCallProxy;

/** The meeting layout laid out over a joined meeting through the app's layout component and its trigger. */
@RunWith(RobolectricTestRunner.class)
public class MeetingLayoutComponentImplTest {
    private Activity screen;
    /**
     * Set only inside the test, so it is still null if the test fails before that, which is why
     * leave() checks it.
     */
    private MeetingLayoutManager manager;

    @Before
    public void showMeetingScreen() {
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // the meeting screen is in front: layouts computed in the background are dropped
        AppActivityManager.getInstance().onActivityStarted(screen);
    }

    @After
    public void leave() {
        if (manager != null) {
            manager.release();
        }
        AppActivityManager.getInstance().onActivityStopped(screen);
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    /** Runs the main thread until the layout thread's result has been applied. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Each round runs what the layout thread has posted to the main thread since the last
            // one.
            ShadowLooper.idleMainLooper();
        }
        assertTrue("layout not applied", done.getAsBoolean());
    }

    /** The join opens the meeting screen from the application context that AppContext holds. */
    private static Intent nextStartedFromAppContext() {
        // AppContext holds a ContextWrapper whose base context keeps the ActivityThread in
        // mMainThread.
        Context base = ((ContextWrapper) AppContext.getContext()).getBaseContext();
        ActivityThread thread = ReflectionHelpers.getField(base, "mMainThread");
        // The shadow of that thread's Instrumentation records the activities started from the
        // application context, read here by reflection.
        return ReflectionHelpers.callInstanceMethod(Shadow.extract(thread.getInstrumentation()), "getNextStartedActivity");
    }

    private List<String> shownWindows() {
        List<String> windows = new ArrayList<>();
        // Only display 0 is read, and a missing page gives an empty list, which await() treats as
        // not done.
        LayoutPageInfo<?, ?> display = manager.getCurrentPageInfo().get(0);
        if (display == null || display.getCurrentPage() == null) {
            return windows;
        }
        for (LayoutPagerModel pager : ((LayoutPageStyleWrapper) display.getCurrentPage()).getPagers()) {
            for (CustomWindowModel window : pager.getPages()) {
                windows.add(window.getVideoType() + ":" + window.getSourceId());
            }
        }
        return windows;
    }

    @Test
    public void aJoinedMeetingsMembersAreLaidOutThroughTheAppsComponent() throws Exception {
        // The app's component provider must hand out MeetingLayoutComponentImpl, and a newly made
        // manager becomes the holder's current one.
        assertTrue(ComponentProvider.getInstance().getLayoutComponent() instanceof MeetingLayoutComponentImpl);
        manager = new MeetingLayoutManager();
        assertEquals(manager, LayoutManagerHolder.getInstance().getCurrentLayoutManager());

        // holdMeeting returns the meeting number, which is joined as a string.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        new WebCallProxy().joinMeeting(String.valueOf(number), "", true);
        assertEquals(MeetingCallActivity.class.getName(), nextStartedFromAppContext().getComponent().getClassName());
        await(() -> !shownWindows().isEmpty());

        int self = ServiceManager.getCallService().getActiveCall().getMeeting().selfGetUserId();
        List<String> expected = new ArrayList<>();
        for (MeetingMemberInfo member : ServiceManager.getCallService().getActiveCall().getMeeting().getAllMembers()) {
            // This user gets LOCAL and every other member REMOTE, matching how shownWindows()
            // builds its keys.
            BaseVideoSession.VideoType type = member.getUserId() == self ? BaseVideoSession.VideoType.LOCAL : BaseVideoSession.VideoType.REMOTE;
            expected.add(type + ":" + member.getUserId());
        }
        // The meeting has two members: this user and one other.
        assertEquals(2, expected.size());
        // containsAll lets extra windows pass; the message prints both lists when it fails.
        assertTrue(shownWindows() + " shows " + expected, shownWindows().containsAll(expected));
    }
}
