// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingUsers, whose
// natives answer a meeting's users in the native engine that is not part of this tree. Here are
// a participant's name (in the meetings ShadowLocalMeeting holds) and interpretation: the
// languages that a meeting's interpreters speak into (each one an audio channel, numbered from 1), and this device's own interpretation, which is none (the original, 0).
// The languages are kept as plain names and made into engine structures (ShadowMeetingusersJNI)
// when asked for.
package stubs.engine;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meeting_users.MeetingUsers;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Implements(MeetingUsers.class)
public class ShadowMeetingUsers {
    private static final Map<Integer, String[]> languages = new HashMap<>();

    /** The meeting's interpreters speak these languages; the first gets channel 1, the next 2, and so on. */
    public static void interpret(int meetingId, String... names) {
        languages.put(meetingId, names);
    }

    @Implementation
    protected static Response<ArrayList<TranslationLanguage>> getTranslationLanguages(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        String[] names = languages.getOrDefault(meetingId, new String[0]);
        ArrayList<TranslationLanguage> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            TranslationLanguage language = new TranslationLanguage();
            language.setName(names[i]);
            language.setId(i + 1);
            list.add(language);
        }
        return new Response<>(list, ShadowLocalMeeting.SUCCESS, "");
    }

    @Implementation
    protected static Response<InterpreterInfo> getSelfInterpretInfo(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        return new Response<>(new InterpreterInfo(), ShadowLocalMeeting.SUCCESS, "");
    }

    /** A participant of a meeting that ShadowLocalMeeting holds: the name they show under. */
    @Implementation
    protected static Response<MeetingUserInfo> getUserInfo(int meetingId, int userId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        ShadowLocalMeeting.User user = meeting == null ? null : meeting.users.get(userId);
        if (user == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "user not found");
        }
        MeetingUserInfo info = new MeetingUserInfo();
        info.setDisplayName(user.name);
        return new Response<>(info, ShadowLocalMeeting.SUCCESS, "");
    }

    @Resetter
    public static void reset() {
        languages.clear();
    }
}
