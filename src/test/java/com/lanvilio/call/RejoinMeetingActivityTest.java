/*
 * Starts the rejoin screen for a record holding a stubbed meeting's number and presses the confirm
 * button of the dialog it shows. It then checks that the user is back in that meeting and the
 * screen has finished. Leaving and releasing afterwards keeps the joined meeting from reaching
 * other tests.
 */
package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.meeting.call.manager.MeetingManager;
import record.MeetingRecord;
import stubs.engine.ShadowLocalMeeting;

/** Asked to rejoin the meeting of a record, the user confirms and is in that meeting again. */
@RunWith(RobolectricTestRunner.class)
public class RejoinMeetingActivityTest {

    @After
    public void leave() {
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void confirmingRejoinsTheRecordsMeeting() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        MeetingRecord record = new MeetingRecord();
        record.setNumber(String.valueOf(number));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The record carries only the number, and that is enough for the screen to find the
        // meeting.
        RejoinMeetingActivity.start(from, record);
        RejoinMeetingActivity rejoin = Robolectric.buildActivity(RejoinMeetingActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The join completes through the main looper, so it is idled before the state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        // Two participants: the holder plus this user.
        assertEquals(2, ShadowLocalMeeting.participants(number).size());
        assertTrue(rejoin.isFinishing());
    }
}
