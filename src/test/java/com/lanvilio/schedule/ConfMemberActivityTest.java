/*
 * Builds a schedule with an organizer, an attendee marked as interpreter and a presenter, with the
 * enterprise's interpretation ability turned on. It opens the member screen through its launch
 * helper. The screen fills its rows asynchronously, so the test polls the adapter before checking
 * three things: members are grouped by role in a fixed order, the interpreter flag follows each
 * member, and the title carries the total count.
 */
package com.lanvilio.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vc.sdk.ScheduleEnterpriseConfig;
import com.vc.sdk.ScheduleItem;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.lanvilio.ylschedule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.AppContext;
import stubs.engine.ShadowCloudContactManager;
import stubs.engine.ShadowScheduleManager;
import stubs.engine.ShadowSchedulePlanInfo;

/** A schedule's members: organizer and presenters first, the rest after, interpreters marked. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vc.sdk", shadows = {ShadowScheduleManager.class, ShadowSchedulePlanInfo.class,
        ShadowCloudContactManager.class})
public class ConfMemberActivityTest {

    @Before
    public void setUp() {
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
        // Clears the schedule shadow so items recorded by an earlier test are not seen.
        ShadowScheduleManager.reset();
    }

    private static ScheduleMemberInfo member(String name, ScheduleMemberRole role, boolean interpreter) {
        return new ScheduleMemberInfo(name, role, ScheduleMemberType.INSIDER, name, "", interpreter);
    }

    @Test
    public void membersAreListedByRoleWithInterpreters() throws InterruptedException {
        ScheduleEnterpriseConfig config = ShadowScheduleManager.record(ScheduleEnterpriseConfig.class);
        // The ability flag is written straight into the field by reflection before the config is
        // handed to the shadow, so the screen reads it already on.
        ReflectionHelpers.setField(config, "enableInterpretationAbility", true);
        ShadowScheduleManager.setEnterpriseConfig(config);
        ScheduleItem item = ShadowScheduleManager.record(ScheduleItem.class);
        // Members are added out of role order, with attendee Bob between organizer Ann and
        // presenter Cy, so the checks below show the screen sorts them rather than keeping
        // insertion order.
        item.getDetailInfo().getParticipants().add(member("Ann", ScheduleMemberRole.ORGANIZER, false));
        item.getDetailInfo().getParticipants().add(member("Bob", ScheduleMemberRole.ATTENDEE, true));
        item.getDetailInfo().getParticipants().add(member("Cy", ScheduleMemberRole.PRESENTER, false));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ConfMemberActivity.launch(from, item);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ConfMemberActivity activity = Robolectric.buildActivity(ConfMemberActivity.class, intent).setup().get();
        // Rows arrive asynchronously, so each pass sleeps 10 ms and runs pending main-thread
        // tasks, stopping once the adapter has any row; after 500 passes, about 5 s, it gives up
        // and the checks below fail.
        for (int i = 0; i < 500 && activity.adapter.getCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // Section 0 holds organizer Ann then presenter Cy, and section 1 holds attendee Bob, the
        // only one flagged as interpreter.
        assertEquals(2, activity.adapter.getSectionCount());
        assertEquals("Ann", activity.adapter.getItem(0, 0).getName().getValue());
        assertEquals("Cy", activity.adapter.getItem(0, 1).getName().getValue());
        assertEquals("Bob", activity.adapter.getItem(1, 0).getName().getValue());
        assertTrue(activity.adapter.getItem(1, 0).isInterpreter());
        assertFalse(activity.adapter.getItem(0, 0).isInterpreter());
        // The count in the title is all three members across both sections.
        assertEquals(activity.getString(R.string.schedule_detail_member_title) + " (3)", activity.getTitleTextView().getText().toString());
    }
}
