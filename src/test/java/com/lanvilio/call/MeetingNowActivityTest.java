package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.ylservice.model.InviteInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.meeting.call.manager.MeetingManager;

/** The start-a-meeting-now screen: its invite counts (starting from it: MeetingJoinTest). */
@RunWith(RobolectricTestRunner.class)
public class MeetingNowActivityTest {

    private MeetingNowActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingNowActivity.class, intent).setup().get();
    }

    private static InviteInfoModel invite(int count) {
        InviteInfoModel model = new InviteInfoModel();
        for (int i = 0; i < count; i++) {
            model.addContact("user" + i);
        }
        return model;
    }

    @After
    public void leaveMeeting() {
        MeetingManager.getInstance().release();
    }

    @Test
    public void pickedContactsCountShowsTheExtraListOverTheContacts() {
        MeetingNowActivity activity = open();
        Intent result = new Intent().putExtra("extra_arg1", invite(3));
        activity.onActivityResult(0x0CA, Activity.RESULT_OK, result);
        assertEquals("3", activity.contactCountView.getText().toString());

        result.putExtra("extra_arg2", invite(5));
        activity.onActivityResult(0x0CA, Activity.RESULT_OK, result);
        assertEquals("5", activity.contactCountView.getText().toString());
    }
}
