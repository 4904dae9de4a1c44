/*
 * Exercises the start-a-meeting-now screen through two entries. One is a contact's detail page,
 * which opens the screen with that contact preselected. The other is the screen's own start
 * method, after which invite picks are fed in as activity results. Each test ends by clicking
 * start or reading the invite count, then checks the started meeting or the shown count. The
 * teardown leaves and releases any meeting so tests do not share one.
 */
package com.lanvilio.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.yltalk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.meeting.call.manager.MeetingManager;
import cache.ContactCache;
import lanvilio.com.contact.kotlin.detail.ContactDetailActivity;
import stubs.engine.ShadowContact2;
import stubs.engine.ShadowLocalMeeting;

/** The start-a-meeting-now screen: its invite counts, and a contact page's invitee, invited into the meeting started (starting from the tab: MeetingJoinTest). */
@RunWith(RobolectricTestRunner.class)
public class MeetingNowActivityTest {

    private MeetingNowActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeetingNowActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(MeetingNowActivity.class, intent).setup().get();
    }

    /**
     * Builds an invite holding count contacts named user0, user1 and so on; a count of 0 gives an
     * empty invite.
     */
    private static InviteInfoModel invite(int count) {
        InviteInfoModel model = new InviteInfoModel();
        for (int i = 0; i < count; i++) {
            model.addContact("user" + i);
        }
        return model;
    }

    @After
    public void leaveMeeting() {
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void aContactPagesStartMeetingOpensTheScreenWithTheContactInvitedAndStartingInvitesThem() throws InterruptedException {
        // Resets the stubbed directory and rebuilds the cache, so the only contacts are one root
        // entry and a single contact under it.
        ShadowContact2.reset();
        ContactCache.getInstance().init();
        ShadowContact2.addRoot(new ContactInfo().setContactId("staff").setContactType(1).setName("Staff"));
        ShadowContact2.addContact("staff", new ContactInfo().setContactId("ann").setContactType(2).setName("Ann"));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContactDetailActivity.ContactDetailTypeOneBuilder page = new ContactDetailActivity.ContactDetailTypeOneBuilder(from, "ann");
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, page.buildIntent(from, page.getIntent())).setup().get();
        // The detail page loads the contact off the main thread. Each round idles the looper 50 ms
        // and sleeps 10 ms of real time, until the title shows the name or 300 rounds pass (15 s
        // of looper time).
        for (int i = 0; i < 300 && !"Ann".contentEquals(((TextView) detail.findViewById(lanvilio.com.contact.R.id.detail_title)).getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        detail.findViewById(lanvilio.com.contact.R.id.detail_click_profile).performClick();

        Intent intent = shadowOf(detail).getNextStartedActivity();
        MeetingNowActivity now = Robolectric.buildActivity(MeetingNowActivity.class, intent).setup().get();
        // Opened from the page, the screen counts the one contact, hides the other-terminal row
        // and invites exactly that contact.
        assertEquals("1", now.contactCountView.getText().toString());
        assertEquals(View.GONE, now.otherTerminalLayout.getVisibility());
        assertEquals(List.of("ann"), now.contactInviteInfo.getContacts());

        now.findViewById(R.id.tv_meetingNow).performClick();
        List<String> people = ShadowLocalMeeting.participants(Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber()));
        // The newest participant of the started meeting is the invited contact, which shows that
        // starting sent the invite.
        assertEquals("Ann mic cam", people.get(people.size() - 1));
    }

    @Test
    public void startingAfterPickingNoContactsStartsTheMeeting() {
        MeetingNowActivity activity = open();
        // The picker's result is answered with request code 0x0CA; an empty invite must not stop
        // the start.
        activity.onActivityResult(0x0CA, Activity.RESULT_OK, new Intent().putExtra("extra_arg1", invite(0)));

        activity.findViewById(R.id.tv_meetingNow).performClick();
        // A non-empty meeting number shows a meeting was started.
        assertEquals(false, ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber().isEmpty());
    }

    @Test
    public void pickedContactsCountShowsTheExtraListOverTheContacts() {
        MeetingNowActivity activity = open();
        Intent result = new Intent().putExtra("extra_arg1", invite(3));
        activity.onActivityResult(0x0CA, Activity.RESULT_OK, result);
        assertEquals("3", activity.contactCountView.getText().toString());

        // When extra_arg2 is also present, its count replaces the first list's: 5 shows, not 3 and
        // not 8.
        result.putExtra("extra_arg2", invite(5));
        activity.onActivityResult(0x0CA, Activity.RESULT_OK, result);
        assertEquals("5", activity.contactCountView.getText().toString());
    }
}
