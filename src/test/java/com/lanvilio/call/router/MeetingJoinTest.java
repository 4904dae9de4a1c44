/*
 * Drives the meeting tab, its join and start-now screens, a web-page join and a launch link under
 * Robolectric, and checks the resulting meeting state and the stubbed meeting's participant
 * strings. tapInTab resolves the tab fragment through ARouter's route table, hosts it in a bare
 * FragmentActivity, taps one entry and opens the activity it started. joinWith builds on it to
 * fill in a number, the microphone and the camera and tap join. The teardown leaves the active
 * call, releases the meeting manager, resets the stubbed accounts and refreshes the account
 * session.
 */
package com.lanvilio.call.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.call.MeetingCallActivity;
import com.lanvilio.call.MeetingNowActivity;
import com.lanvilio.module.common.LaunchSkipParser;
import com.lanvilio.videophone.MainActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.meeting.call.manager.MeetingManager;
import app.error.DateUtil;
import callback.ResultCallback;
import com.vc.sdk.SchedulePlanInfo;
import com.lanvilio.service.entranceservice.loginService.AccountServiceImpl;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowLocalMeeting;
import stubs.engine.ShadowScheduleManager;
import webcall.WebCallProxy;

/** Starting and joining a meeting from the meeting tab, through the meeting router to the call service and the in-meeting screen. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJoinTest {

    @After
    public void leave() {
        ServiceManager.getCallService().getActiveCall().getMeeting().leave(null);
        MeetingManager.getInstance().release();
        ShadowGrandAccount.reset();
        AccountServiceImpl.getInstance().refreshAccountSession();
    }

    /** Shows the meeting tab, taps one of its top bar's entries and opens the screen it starts. */
    private static <T extends Activity> T tapInTab(int entry, Class<T> screen) throws Exception {
        // Builds the route's postcard and completes it from ARouter's tables so its destination
        // class is known, then instantiates that fragment through its no-argument constructor.
        Postcard postcard = ARouter.getInstance().build("/yltalk_home/app/meeting");
        LogisticsCenter.completion(postcard);
        Fragment tab = (Fragment) postcard.getDestination().getConstructor().newInstance();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once; idling half a second then runs what the tab
        // posted before the tap.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tab.requireView().findViewById(entry).performClick();
        // The tapped entry must start exactly the screen asked for; the class-name check fails the
        // test otherwise.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /**
     * Opens a fresh join screen on every call, enters the number, sets the mic as given and always
     * turns the camera on, then taps join and returns the screen so callers can check whether it
     * finished.
     */
    private static JoinMeetingActivity joinWith(String number, boolean mic) throws Exception {
        JoinMeetingActivity join = tapInTab(res.R.id.tv_meeting_join, JoinMeetingActivity.class);
        join.numberInput.setText(number);
        join.micSwitch.setChecked(mic);
        join.cameraSwitch.setChecked(true);
        join.findViewById(R.id.tv_join).performClick();
        return join;
    }

    @Test
    public void startNowFromTheTabRunsAMeetingWithTheCameraAsChosenUnderTheUsersName() throws Exception {
        // Signs in a stubbed account first, idling so the login callback completes, so the started
        // meeting lists the user under that name.
        ShadowGrandAccount.addAccount("alice@example.com", "secret");
        AccountServiceImpl.getInstance().loginByCommon("alice@example.com", "secret", new ResultCallback<>());
        shadowOf(Looper.getMainLooper()).idle();
        MeetingNowActivity now = tapInTab(res.R.id.tv_meeting_start, MeetingNowActivity.class);
        now.micSwitch.setChecked(true);
        now.cameraSwitch.setChecked(false);
        now.findViewById(R.id.tv_meetingNow).performClick();

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        assertTrue(now.isFinishing());
        assertEquals(MeetingCallActivity.class.getName(), shadowOf(now).getNextStartedActivity().getComponent().getClassName());
        int number = Integer.parseInt(ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber());
        assertEquals(Arrays.asList("alice@example.com mic nocam"), ShadowLocalMeeting.participants(number));
    }

    @Test
    public void joinFromTheTabEntersTheMeetingOfTheNumber() throws Exception {
        // Ann holds the meeting, so after joining there are two participants and this device is
        // the second.
        int number = ShadowLocalMeeting.holdMeeting("Ann");

        JoinMeetingActivity join = joinWith(String.valueOf(number), false);

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        assertTrue(join.isFinishing());
        assertEquals(MeetingCallActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
        List<String> people = ShadowLocalMeeting.participants(number);
        assertEquals(2, people.size());
        // Mic off with camera on shows as "muted cam" at the end of this device's entry.
        assertTrue(people.get(1), people.get(1).endsWith("muted cam"));
    }

    @Test
    public void theNumberOfABookedMeetingOpensItsMeeting() throws Exception {
        // Resets the schedule stub before booking, so the plan looked up by id below is the one
        // booked here.
        ShadowScheduleManager.reset();
        // Books a one-hour plan starting now, with DateUtil formatting the current time as the
        // date and time strings.
        ServiceManager.getScheduleService().addSchedulePlan(SchedulePlanInfo.create().setSubject("Design review")
                .setStartDate(DateUtil.formatDate(System.currentTimeMillis())).setStartTime(DateUtil.formatTime(System.currentTimeMillis()))
                .setDurationHour(1).setDurationMinute(0), null);
        String number = ShadowScheduleManager.conferenceNumber("plan-1");

        joinWith(number, true);

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        // Only this device is in the booked meeting, as no stubbed member held it.
        assertEquals(1, ShadowLocalMeeting.participants(Integer.parseInt(number)).size());
    }

    @Test
    public void aWebPagesJoinTakesTheMicrophoneAndCameraFromTheMeetingService() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");

        // The web proxy passes the number, an empty string and true; this device's entry then ends
        // with "mic cam".
        new WebCallProxy().joinMeeting(String.valueOf(number), "", true);

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        assertTrue(ShadowLocalMeeting.participants(number).get(1).endsWith("mic cam"));
    }

    @Test
    public void aMeetingLinkJoinsItsMeetingOnceHomeIsReached() {
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        Bundle launch = new Bundle();
        // Parses a join link carrying the number in its query and puts the parsed result in a
        // bundle under the same key the main activity's intent extra uses.
        launch.putParcelable("launchSkipParser_key", LaunchSkipParser.parse(
                new Intent().setData(Uri.parse("https://meet.example.org/joinmeeting?number=" + number))));

        // Setting up the main activity alone must join the meeting, with no tap.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("launchSkipParser_key", launch)).setup();

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        assertEquals(2, ShadowLocalMeeting.participants(number).size());
    }

    @Test
    public void anEmptyNumberOrOneNotOfDigitsShowsItsMessageAndJoinsNothing() throws Exception {
        // A whitespace-only number shows the empty-number message; a second join screen with
        // letters shows the bad-number message; neither joins and the first screen stays open.
        JoinMeetingActivity join = joinWith("  ", true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.meeting_number_empty), ShadowToast.getTextOfLatestToast());

        joinWith("12ab", true);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tk_meeting_number_bad), ShadowToast.getTextOfLatestToast());
        assertEquals(MeetingState.IDLE, MeetingManager.getInstance().getMeetingState());
        assertFalse(join.isFinishing());
    }

    @Test
    public void joiningWhileInAMeetingIsRefusedAndTheMeetingStays() throws Exception {
        int first = ShadowLocalMeeting.holdMeeting("Ann");
        int second = ShadowLocalMeeting.holdMeeting("Bob");
        // The first join succeeds; the second, made while in that meeting, shows the busy message,
        // adds no one to Bob's meeting and leaves the active meeting's number unchanged.
        joinWith(String.valueOf(first), true);

        joinWith(String.valueOf(second), true);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tk_busy_when_meeting), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLocalMeeting.participants(second).size());
        assertEquals(String.valueOf(first), ServiceManager.getCallService().getActiveCall().getMeeting().getMeetingNumber());
    }
}
