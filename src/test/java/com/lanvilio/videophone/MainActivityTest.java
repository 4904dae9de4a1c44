package com.lanvilio.videophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanvilio.base.view.TabStrip;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.mobile.phone.ui.calllog.CallLogHomeCloudFragment;
import com.lanvilio.stubs.phone.ShadowCall;
import com.lanvilio.stubs.phone.ShadowCallHistory;
import com.lanvilio.ylservice.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.meeting.call.manager.MeetingManager;
import stubs.engine.ShadowLocalMeeting;
import routing.RouterHelper;

/** The home screen opens on the tab that its opener names, with its tab strip, and shows each tab's part by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowCall.class, ShadowCallHistory.class},
        instrumentedPackages = {"com.lanvilio.aqua.call", "com.lanvilio.aqua.call_history"})
public class MainActivityTest {

    private static MainActivity openAt(int tab) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.launchAtTab(from, tab);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Fragment shownTab(MainActivity home) {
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
        assertEquals(4, strip.tabContainer.getChildCount());
        assertTrue(strip.getTabView(2).isSelected());
    }

    @Test
    public void pickingTheCallLogTabShowsItsPart() {
        ShadowCallHistory.reset();
        MainActivity home = openAt(0);

        ((ViewPager) home.findViewById(R.id.main_pager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = shownTab(home);
        assertTrue(shown instanceof CallLogHomeCloudFragment);
        assertTrue(shown.requireView().isAttachedToWindow());
    }

    @Test
    public void homeOpenedDuringAMeetingBringsBackTheMeetingScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).joinMeeting(from, String.valueOf(ShadowLocalMeeting.holdMeeting("Ann")));
        shadowOf(from).getNextStartedActivity();
        try {
            MainActivity home = openAt(0);

            assertEquals(MeetingCallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
            MeetingManager.getInstance().release();
        }
    }
}
