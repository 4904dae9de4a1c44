// Engine stand-in (not the engine): a Robolectric shadow of the binding class LocalMeeting, whose
// natives start, join, leave and end meetings in the native engine that is not part of this tree.
// It keeps each meeting's plain state: its number (the meeting id), its participants, and who has
// the microphone and the camera on, and who hosts it (who started it, under the signed-in account's name). ShadowMeetingSelf and
// ShadowMeetingSetting work on the same meetings. Callbacks are
// answered at once, on the caller's thread. A meeting this device leaves or ends is kept in the
// meeting history (ShadowMeetingHistory) under its subject: its title, else its host's name. The
// number of a meeting booked on the schedule server (ShadowScheduleManager) opens that meeting.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.grand_account.GrandAccount;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfo;
import com.lanvilio.aqua.grandaccount.types.SubjectInfo;
import com.lanvilio.aqua.local_meeting.JoinMeetingParams;
import com.lanvilio.aqua.local_meeting.LocalMeeting;
import com.lanvilio.aqua.local_meeting.LocalMeetingConfig;
import com.lanvilio.aqua.local_meeting.LocalMeetingUserInfo;
import com.lanvilio.aqua.local_meeting.MeetingNowParams;
import com.lanvilio.aqua.meeting_common.MediaConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@Implements(LocalMeeting.class)
public class ShadowLocalMeeting {
    static final int SUCCESS = 900200;
    static final int NOT_FOUND = 404;
    static final int FORBIDDEN = 403;
    /** The engine's user roles (meeting_common.UserRole): the host, and everyone else who attends. */
    static final int ROLE_HOST = 1;
    static final int ROLE_ATTENDEE = 3;
    private static final int FIRST_NUMBER = 800000001;

    /** One participant: who they are and whether they send sound and picture. */
    static final class User {
        final int id;
        final String name;
        boolean audioOn;
        boolean videoOn;
        /** Whether they raised their hand to be let speak. */
        boolean handUp;
        int role = ROLE_ATTENDEE;

        User(int id, String name, boolean audioOn, boolean videoOn) {
            this.id = id;
            this.name = name;
            this.audioOn = audioOn;
            this.videoOn = videoOn;
        }
    }

    /** One meeting: its participants in joining order, and which of them is this device. */
    static final class Meeting {
        final Map<Integer, User> users = new LinkedHashMap<>();
        int selfId;
        int nextUserId = 1;
        String title = "";
        long joinedAt;

        /** Adds a participant; the first one starts the meeting and hosts it. */
        User add(String name, boolean audioOn, boolean videoOn) {
            User user = new User(nextUserId++, name, audioOn, videoOn);
            if (users.isEmpty()) {
                user.role = ROLE_HOST;
            }
            users.put(user.id, user);
            return user;
        }
    }

    static final Map<Integer, Meeting> meetings = new HashMap<>();
    private static int nextNumber = FIRST_NUMBER;

    /** Someone else holds a meeting with these participants, which this device may join; returns its number. */
    public static int holdMeeting(String... participants) {
        Meeting meeting = new Meeting();
        for (String name : participants) {
            meeting.add(name, true, true);
        }
        meeting.title = participants.length > 0 ? participants[0] : "";
        int number = nextNumber++;
        meetings.put(number, meeting);
        return number;
    }

    /** The names of a meeting's participants, and whether each has the microphone and the camera on: "name mic cam". */
    public static java.util.List<String> participants(int number) {
        java.util.List<String> list = new ArrayList<>();
        for (User user : meetings.get(number).users.values()) {
            list.add(user.name + " " + (user.audioOn ? "mic" : "muted") + " " + (user.videoOn ? "cam" : "nocam"));
        }
        return list;
    }

    @Implementation
    protected static void meetingNow(MediaConfig mediaConfig, MeetingNowParams params, Callback<Integer> callback) {
        Meeting meeting = new Meeting();
        meeting.selfId = meeting.add(signedInName(), mediaConfig.getAudioSendOn(), mediaConfig.getVideoSendOn()).id;
        meeting.title = params.getTitle() == null || params.getTitle().isEmpty() ? signedInName() : params.getTitle();
        meeting.joinedAt = System.currentTimeMillis();
        int number = nextNumber++;
        meetings.put(number, meeting);
        callback.onSuccess(number);
    }

    /** Who starts a meeting shows under the signed-in account's name, as the sign-in service knows it. */
    private static String signedInName() {
        Response<LoginUserInfo> login = GrandAccount.getCurrentLoginInfo();
        if (!login.isSuccess()) {
            return "";
        }
        SubjectInfo subject = login.getData().getSubject();
        return subject != null ? subject.getName() : login.getData().getAccount().getPrinciple();
    }

    @Implementation
    protected static void join(JoinMeetingParams params, LocalMeetingConfig config, Callback<Integer> callback) {
        Meeting meeting = meetings.get(params.getMeetingId());
        String booked = ShadowScheduleManager.bookedSubject(params.getMeetingId());
        if (meeting == null && booked != null) {
            meeting = new Meeting();
            meeting.title = booked;
            meetings.put(params.getMeetingId(), meeting);
        }
        if (meeting == null) {
            callback.onFailure(NOT_FOUND, "meeting not found");
            return;
        }
        MediaConfig media = config.getMedia();
        meeting.selfId = meeting.add(config.getUser().getDisplayName(), media.getAudioSendOn(), media.getVideoSendOn()).id;
        meeting.joinedAt = System.currentTimeMillis();
        callback.onSuccess(params.getMeetingId());
    }

    @Implementation
    protected static void leave(int meetingId, Callback<Void> callback) {
        Meeting meeting = meetings.get(meetingId);
        if (meeting == null) {
            callback.onFailure(NOT_FOUND, "meeting not found");
            return;
        }
        meeting.users.remove(meeting.selfId);
        ShadowMeetingHistory.addRecord(meeting.title, String.valueOf(meetingId), meeting.joinedAt, System.currentTimeMillis());
        if (meeting.users.isEmpty()) {
            meetings.remove(meetingId);
        }
        callback.onSuccess(null);
    }

    @Implementation
    protected static void end(int meetingId, Callback<Void> callback) {
        Meeting meeting = meetings.remove(meetingId);
        if (meeting == null) {
            callback.onFailure(NOT_FOUND, "meeting not found");
            return;
        }
        ShadowMeetingHistory.addRecord(meeting.title, String.valueOf(meetingId), meeting.joinedAt, System.currentTimeMillis());
        callback.onSuccess(null);
    }

    @Implementation
    protected static Response<ArrayList<LocalMeetingUserInfo>> getUsers(int meetingId) {
        Meeting meeting = meetings.get(meetingId);
        if (meeting == null) {
            return new Response<>(null, NOT_FOUND, "meeting not found");
        }
        ArrayList<LocalMeetingUserInfo> users = new ArrayList<>();
        for (User user : meeting.users.values()) {
            users.add(new LocalMeetingUserInfo().setUserId(user.id).setRole(user.role));
        }
        return new Response<>(users, SUCCESS, "");
    }

    @Implementation
    protected static Response<LocalMeetingUserInfo> getCurrentUserInfo(int meetingId) {
        Meeting meeting = meetings.get(meetingId);
        if (meeting == null) {
            return new Response<>(null, NOT_FOUND, "meeting not found");
        }
        User self = meeting.users.get(meeting.selfId);
        return new Response<>(new LocalMeetingUserInfo().setUserId(meeting.selfId).setRole(self == null ? 0 : self.role), SUCCESS, "");
    }

    @Resetter
    public static void reset() {
        meetings.clear();
        ShadowMeetingSetting.settings.clear();
        nextNumber = FIRST_NUMBER;
    }
}
