/*
 * Checks that the meeting tab, opened by its route path, orders past meetings by recency and shows
 * each one once after a pause-and-resume cycle. The shadow meeting history is seeded out of order.
 * The fragment class is resolved through ARouter and added to a bare FragmentActivity. The main
 * looper is idled before and after the lifecycle cycle so that pending work runs. The @Before step
 * clears both shadows, because their records are static and would otherwise carry from one test to
 * the next.
 */
package com.lanvilio.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import res.R;
import stubs.engine.ShadowMeetingHistory;
import stubs.engine.ShadowScheduleManager;

/** The meeting tab lists the past meetings latest joined first, however the history server handed them over. */
@RunWith(RobolectricTestRunner.class)
public class PastMeetingsOrderTest {

    @Before
    public void noMeetings() {
        ShadowScheduleManager.reset();
        ShadowMeetingHistory.reset();
    }

    /**
     * Reads the text of the list child at the given index. Index 0 is never read here, since
     * meetings are expected from index 1 on, and a child that is not a TextView would throw
     * ClassCastException.
     */
    private static String row(ActivityController<FragmentActivity> host, int index) {
        return ((TextView) ((LinearLayout) host.get().findViewById(R.id.ll_meeting_list)).getChildAt(index)).getText().toString();
    }

    @Test
    public void theLatestMeetingIsListedFirstAndOnceAfterTheTabComesBack() throws Exception {
        long day = 24 * 3600_000L;
        long now = System.currentTimeMillis();
        // The records are added as yesterday, last week, then this morning, so a list kept in
        // insertion order would fail the checks below; both times of each record lie before now.
        ShadowMeetingHistory.addRecord("Yesterday's review", "800000011", now - day - 3600_000L, now - day);
        ShadowMeetingHistory.addRecord("Last week's kick-off", "800000012", now - 7 * day - 3600_000L, now - 7 * day);
        ShadowMeetingHistory.addRecord("This morning's stand-up", "800000013", now - 3600_000L, now - 1800_000L);

        Postcard postcard = ARouter.getInstance().build("/yltalk_home/app/meeting");
        // Resolves the route so that getDestination() yields the class registered for the path,
        // which the next statement builds with its no-argument constructor.
        LogisticsCenter.completion(postcard);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) postcard.getDestination().getConstructor().newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Stopping and resuming the host mimics leaving the tab and coming back to it; the count
        // of four below fails if the return adds the meetings a second time.
        host.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(4, ((LinearLayout) host.get().findViewById(R.id.ll_meeting_list)).getChildCount());
        assertTrue(row(host, 1), row(host, 1).contains("This morning's stand-up"));
        assertTrue(row(host, 2), row(host, 2).contains("Yesterday's review"));
        assertTrue(row(host, 3), row(host, 3).contains("Last week's kick-off"));
    }
}
