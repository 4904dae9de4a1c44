package com.lanvilio.schedule.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lanvilio.schedule.order.activity.ScheduleOrderActivity;
import com.lanvilio.ylschedule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.AppContext;
import stubs.engine.ShadowScheduleManager;
import stubs.engine.ShadowSchedulePlanInfo;

/** Booking a meeting on the schedule order screen: a good order is booked and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vc.sdk", shadows = {ShadowScheduleManager.class, ShadowSchedulePlanInfo.class})
public class ScheduleOrderActivityTest {
    private static final long HOUR = 60 * 60 * 1000L;

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowScheduleManager.reset();
    }

    static ScheduleOrderActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleOrderActivity.launch(from, null, ScheduleOrderType.add);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ScheduleOrderActivity.class, intent).setup().get();
    }

    @Test
    public void bookingAMeetingKeepsItsPlan() {
        ScheduleOrderActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_meeting_name)).setText("Design review");
        activity.applyBeginTime(System.currentTimeMillis() + 2 * HOUR);

        activity.getTitleBarHelper().findView(2).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, ShadowScheduleManager.plans().size());
        ShadowSchedulePlanInfo plan = ShadowScheduleManager.plans().get("plan-1");
        assertEquals("Design review", plan.subject);
        assertEquals(0, plan.durationHour);
        assertEquals(30, plan.durationMinute);
        assertEquals(activity.getString(R.string.order_meeting_add_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
