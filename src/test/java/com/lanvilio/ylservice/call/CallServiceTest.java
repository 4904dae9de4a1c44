/*
 * Exercises the call service against engine stubs. Meeting state is read from the MeetingManager
 * singleton, and participants are read from ShadowLocalMeeting, which lists each one as a name
 * followed by mic/cam words. Before each test the account stub is reset. After each test the
 * active meeting is left and MeetingManager is released, so no call carries over into the next
 * test.
 */
package com.lanvilio.ylservice.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.meeting.call.manager.MeetingManager;
import lib.common.base.callback.ApiCallback;
import stubs.engine.ShadowGrandAccount;
import stubs.engine.ShadowLocalMeeting;

/** The call service: a meeting started or joined runs as the active call, its microphone and camera go to the engine, leaving ends it. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private final ICallService service = ServiceManager.getCallService();

    @Before
    public void signedOut() {
        ShadowGrandAccount.reset();
    }

    @After
    public void leave() {
        // This runs even when the test has already left or ended the meeting.
        IMeetingHandler meeting = service.getActiveCall().getMeeting();
        meeting.leave(null);
        MeetingManager.getInstance().release();
    }

    @Test
    public void startedMeetingRunsMutesAtTheEngineAndLeavingEndsIt() {
        CallResult result = service.createMeeting(new ArrayList<>(), "Weekly", false, false, false, false);

        assertTrue(result.isSuccess());
        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        assertTrue(service.isBusy());
        IMeetingHandler meeting = service.getActiveCall().getMeeting();
        // The meeting number is parsed because ShadowLocalMeeting takes the number as an int. A
        // number that is not numeric would throw here.
        int number = Integer.parseInt(meeting.getMeetingNumber());
        assertTrue(meeting.selfGetInfo().getAudioSendOn());

        meeting.selfMute(null);
        meeting.selfSetVideoOff(null);
        assertFalse(meeting.selfGetInfo().getAudioSendOn());
        assertFalse(meeting.selfGetInfo().getVideoSendOn());
        // This device appears with an empty name. The words " muted nocam" show that both calls
        // reached the engine, not only the local state.
        assertEquals(Arrays.asList(" muted nocam"), ShadowLocalMeeting.participants(number));

        meeting.leave(null);
        assertEquals(MeetingState.IDLE, MeetingManager.getInstance().getMeetingState());
        assertFalse(service.isBusy());
    }

    @Test
    public void meetingListenersHearEachSelfChangeAndOneTheEngineRefusesChangesNothing() {
        // heard[0] gets the mute result code and heard[1] the video-off code. An array is used so
        // the anonymous listener can write to it.
        int[] heard = {0, 0};
        IMeetingListener listener = new MeetingLsnAdapter() {
            @Override
            public void onSelfMute(int meetingId, int code, String reason) {
                heard[0] = code;
            }

            @Override
            public void onSelfVideoOff(int meetingId, int code, String reason) {
                heard[1] = code;
            }
        };
        service.addMeetingListener(listener);
        service.createMeeting();
        IMeetingHandler meeting = service.getActiveCall().getMeeting();

        meeting.selfSetVideoOff(null);
        assertEquals(CallResult.SUCCESS, heard[1]);

        // After end the service is no longer busy, so the mute that follows is refused.
        meeting.end(null);
        assertFalse(service.isBusy());
        meeting.selfMute(null);
        service.removeMeetingListener(listener);
        // The array starts at 0, so a nonzero value that is not SUCCESS means the listener was
        // called with a failure. Audio staying on shows that the refusal changed nothing.
        assertTrue(heard[0] != 0 && heard[0] != CallResult.SUCCESS);
        assertTrue(meeting.selfGetInfo().getAudioSendOn());
    }

    @Test
    public void joiningByNumberAddsThisDeviceWithTheCameraAndMicrophoneAsAsked() {
        // Creates a meeting hosted by "Ann" in the stub and returns its number.
        int number = ShadowLocalMeeting.holdMeeting("Ann");
        CredentialModel credential = credential(String.valueOf(number));

        service.joinMeeting(credential, "", "", true, false, false, false);

        assertEquals(MeetingState.IN_MEETING, MeetingManager.getInstance().getMeetingState());
        // With these flags this device joins with its microphone on and camera off, after the
        // host.
        assertEquals(Arrays.asList("Ann mic cam", " mic nocam"), ShadowLocalMeeting.participants(number));
        assertEquals(2, service.getActiveCall().getMeeting().getAllMembers().size());
    }

    @Test
    public void aNumberNoMeetingHoldsLeavesTheAppIdleAndANonNumberIsRefused() {
        // A well-formed number that no meeting holds leaves the state IDLE and the service not
        // busy.
        service.joinMeeting(credential("123456789"), "", "", false, false, false, false);
        assertEquals(MeetingState.IDLE, MeetingManager.getInstance().getMeetingState());
        assertFalse(service.isBusy());

        BizCodeModel[] refused = new BizCodeModel[1];
        // "12ab" is not a number, so onFailure receives an error. The assertion right after relies
        // on the failure arriving before the call returns.
        service.getCredentialByNumber("12ab", null, new ApiCallback<CredentialModel, BizCodeModel>() {
            @Override
            public void onFailure(BizCodeModel error) {
                refused[0] = error;
            }
        });
        assertTrue(refused[0] != null);
        // Joining with that same credential fails as well.
        assertFalse(service.joinMeeting(credential("12ab"), "", "", false, false, false, false).isSuccess());
    }

    private static CredentialModel credential(String number) {
        CredentialModel credential = new CredentialModel();
        credential.setMeetingNumber(number);
        return credential;
    }
}
