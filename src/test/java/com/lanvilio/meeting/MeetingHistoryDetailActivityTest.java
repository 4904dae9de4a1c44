/*
 * Robolectric tests for the meeting history detail screen. open fires the screen's start helper
 * from a plain host activity and builds the screen from the intent it queued, while record builds
 * the MeetingRecord passed in. The status-3 record with an empty number must show the joinable
 * label, a dash for the end time and a visible join row, and give a toast when join is pressed.
 * The status-1 record with a number must show the other label and hide the join row.
 */
package com.lanvilio.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppContext;
import record.MeetingRecord;
import res.IdRes;
import res.StringRes;

/** The history detail shows the meeting, offers joining only while it is joinable, and refuses an empty number. */
@RunWith(RobolectricTestRunner.class)
public class MeetingHistoryDetailActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so code that reads through the AppContext singleton sees the
        // Robolectric application.
        AppContext.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private MeetingHistoryDetailActivity open(MeetingRecord record) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingHistoryDetailActivity.start(from, record);
        // start only queues the intent on the host's shadow; the detail screen is then built from
        // it, so the record reaches the screen only through what start puts in the intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingHistoryDetailActivity.class, intent).setup().get();
    }

    private static MeetingRecord record(String number, int status) {
        MeetingRecord record = new MeetingRecord();
        record.setSubject("Weekly sync");
        record.setNumber(number);
        record.setStatus(status);
        // Start and end are the same 1000 ms instant; the joinable test still expects "-" as the
        // end time, so the dash is not caused by a missing end value.
        record.setStartTime(1000L);
        record.setEndTime(1000L);
        return record;
    }

    @Test
    public void showsJoinableMeetingAndRefusesEmptyNumber() {
        // Status 3 with an empty number: the screen counts it as joinable and shows the join row,
        // even though joining must then fail on the number.
        MeetingHistoryDetailActivity activity = open(record("", 3));
        assertEquals("Weekly sync", ((TextView) activity.findViewById(IdRes.tv_subject)).getText().toString());
        assertEquals(activity.getString(StringRes.history_type_joinable),
                ((TextView) activity.findViewById(IdRes.tv_status)).getText().toString());
        assertEquals("-", ((TextView) activity.findViewById(IdRes.tv_end_time)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(IdRes.layout_join).getVisibility());

        // Pressing join with an empty number must stop at the meeting_number_empty toast.
        activity.findViewById(IdRes.tv_join).performClick();
        assertEquals(activity.getString(StringRes.meeting_number_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedMeetingHidesJoin() {
        // Status 1 with a real number is listed under the other label without a join row, so
        // having a number alone does not make a record joinable.
        MeetingHistoryDetailActivity activity = open(record("123456", 1));
        assertEquals(activity.getString(StringRes.history_type_other),
                ((TextView) activity.findViewById(IdRes.tv_status)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(IdRes.layout_join).getVisibility());
    }
}
