// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingSelf, whose
// natives turn this device's microphone and camera on and off, raise and lower its hand, and set the language it interprets into, in a meeting of the native engine
// that is not part of this tree. It changes the state that ShadowLocalMeeting keeps for this
// device in that meeting; a meeting it does not hold is refused.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.meeting_self.MeetingSelf;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MeetingSelf.class)
public class ShadowMeetingSelf {

    @Implementation
    protected static void mute(int meetingId, Callback<Void> callback) {
        setAudio(meetingId, false, callback);
    }

    @Implementation
    protected static void unMute(int meetingId, String operatorUserId, Callback<Void> callback) {
        setAudio(meetingId, true, callback);
    }

    @Implementation
    protected static void setVideoOn(int meetingId, String operatorUserId, Callback<Void> callback) {
        setVideo(meetingId, true, callback);
    }

    @Implementation
    protected static void setVideoOff(int meetingId, Callback<Void> callback) {
        setVideo(meetingId, false, callback);
    }

    @Implementation
    protected static void handUp(int meetingId, Callback<Void> callback) {
        setHandUp(meetingId, true, callback);
    }

    @Implementation
    protected static void cancelHandUp(int meetingId, Callback<Void> callback) {
        setHandUp(meetingId, false, callback);
    }

    /** An interpreter's language: one of the two it interprets between (ShadowMeetingUsers keeps them); any other is refused. */
    @Implementation
    protected static void setActiveLanguage(int meetingId, TranslationLanguage language, Callback<Void> callback) {
        if (ShadowMeetingUsers.speakInto(meetingId, language.getName())) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(ShadowLocalMeeting.FORBIDDEN, "not an interpreter of this language");
        }
    }

    private static void setHandUp(int meetingId, boolean up, Callback<Void> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        self.handUp = up;
        callback.onSuccess(null);
    }

    private static void setAudio(int meetingId, boolean on, Callback<Void> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        self.audioOn = on;
        callback.onSuccess(null);
    }

    private static void setVideo(int meetingId, boolean on, Callback<Void> callback) {
        ShadowLocalMeeting.User self = self(meetingId);
        if (self == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        self.videoOn = on;
        callback.onSuccess(null);
    }

    private static ShadowLocalMeeting.User self(int meetingId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        return meeting == null ? null : meeting.users.get(meeting.selfId);
    }
}
