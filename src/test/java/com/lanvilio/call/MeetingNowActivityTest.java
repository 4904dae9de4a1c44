package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInviteType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.meeting.call.manager.MeetingManager;
import meetingmodel.InvitedContactModel;
import meetingmodel.MeetingCreateOptions;
import routing.RouterHelper;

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
    public void aContactPagesStartMeetingOpensTheScreenWithTheContactInvited() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        InvitedContactModel contact = new InvitedContactModel();
        contact.setMembers(new ArrayList<>(List.of("ann-subject")));
        contact.setType(MeetingInviteType.SUBJECTID);
        MeetingCreateOptions options = new MeetingCreateOptions();
        options.setInviteInfos(List.of(contact));
        options.setShowInvite(true);
        ((IMeetingUIRouter) RouterHelper.getService("/yltalk/router")).createMeeting(page, options);

        Intent intent = shadowOf(page).getNextStartedActivity();
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, intent).setup().get();
        assertEquals("1", now.contactCountView.getText().toString());
        assertEquals(List.of("ann-subject"), now.contactInviteInfo.getContacts());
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
