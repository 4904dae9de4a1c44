// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingUsers, whose
// natives answer a meeting's users in the native engine that is not part of this tree. Here are
// a participant's name (in the meetings ShadowLocalMeeting holds), inviting (each invitee joins the
// meeting at once, under its name in the directory, ShadowContact2, where that knows it) and interpretation: the
// languages that a meeting's interpreters speak into (each one an audio channel, numbered from 1), and this device's own interpretation: none (the original, 0)
// until the meeting's host makes it an interpreter between two of the languages (makeInterpreter), which the observers hear.
// Someone may join or leave a running meeting (join, leave); the observers hear who, as interactive users added or deleted.
// Someone may raise a hand or lower it (raiseHand; this device's own hand is ShadowMeetingSelf's); the meeting answers whose hands are up, and the observers hear whose went up or down.
// The languages are kept as plain names and made into engine structures (ShadowMeetingusersJNI)
// when asked for.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.contact2.ContactInfo;
import com.lanvilio.aqua.meetingusers.types.DeletedUser;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver;
import com.lanvilio.aqua.meeting_users.MeetingUsers;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(MeetingUsers.class)
public class ShadowMeetingUsers {
    private static final Map<Integer, String[]> languages = new HashMap<>();
    /** Per meeting: the two languages this device interprets between and the one it speaks into now, when it is an interpreter there. */
    private static final Map<Integer, String[]> selfInterprets = new HashMap<>();
    private static final List<MeetingUsersObserver> observers = new CopyOnWriteArrayList<>();

    /** The meeting's interpreters speak these languages; the first gets channel 1, the next 2, and so on; none ends all interpreting. */
    public static void interpret(int meetingId, String... names) {
        languages.put(meetingId, names);
        if (names.length == 0) {
            selfInterprets.remove(meetingId);
        }
    }

    /** The meeting's host makes this device an interpreter between two of the meeting's languages; the observers hear it. */
    public static void makeInterpreter(int meetingId, String first, String second) {
        selfInterprets.put(meetingId, new String[] {first, second, first});
        InterpreterInfo info = getSelfInterpretInfo(meetingId).getData();
        for (MeetingUsersObserver observer : observers) {
            observer.OnSelfInterpretationUpdate(meetingId, info, true);
        }
    }

    /** Someone joins the running meeting under this name, with microphone and camera on; the observers hear who was added. */
    public static void join(int meetingId, String name) {
        ShadowLocalMeeting.User user = ShadowLocalMeeting.meetings.get(meetingId).add(name, true, true);
        ListMeetingUserInfo added = new ListMeetingUserInfo();
        added.add(getUserInfo(meetingId, user.id).getData());
        for (MeetingUsersObserver observer : observers) {
            observer.OnInteractiveUserAdded(meetingId, added);
        }
    }

    /** The participant of this name leaves the running meeting; the observers hear who was deleted. */
    public static void leave(int meetingId, String name) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        ShadowLocalMeeting.User user = meeting.users.values().stream().filter(u -> u.name.equals(name)).findFirst().get();
        meeting.users.remove(user.id);
        DeletedUser left = new DeletedUser();
        left.setUserId(user.id);
        ListDeletedUser deleted = new ListDeletedUser();
        deleted.add(left);
        for (MeetingUsersObserver observer : observers) {
            observer.OnInteractiveUserDeleted(meetingId, deleted);
        }
    }

    /** The participant of this name raises a hand (up) or lowers it in the running meeting; the observers hear whose hand went up or down. */
    public static void raiseHand(int meetingId, String name, boolean up) {
        ShadowLocalMeeting.User user = ShadowLocalMeeting.meetings.get(meetingId).users.values().stream().filter(u -> u.name.equals(name)).findFirst().get();
        user.handUp = up;
        ListUserSimpleInfo changed = new ListUserSimpleInfo();
        changed.add(simple(user));
        for (MeetingUsersObserver observer : observers) {
            observer.OnHandUpChanged(meetingId, up ? changed : new ListUserSimpleInfo(), up ? new ListUserSimpleInfo() : changed);
        }
    }

    /** Those of the meeting whose hands are up, in joining order. */
    @Implementation
    protected static Response<ArrayList<UserSimpleInfo>> getHandUpUsers(int meetingId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        if (meeting == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found");
        }
        ArrayList<UserSimpleInfo> up = new ArrayList<>();
        meeting.users.values().stream().filter(user -> user.handUp).forEach(user -> up.add(simple(user)));
        return new Response<>(up, ShadowLocalMeeting.SUCCESS, "");
    }

    private static UserSimpleInfo simple(ShadowLocalMeeting.User user) {
        UserSimpleInfo info = new UserSimpleInfo();
        info.setUserId(user.id);
        info.setDisplayName(user.name);
        return info;
    }

    /** This device, an interpreter in the meeting, speaks into one of its two languages (ShadowMeetingSelf.setActiveLanguage); false where it is none. */
    static boolean speakInto(int meetingId, String name) {
        String[] pair = selfInterprets.get(meetingId);
        if (pair == null || !(pair[0].equals(name) || pair[1].equals(name))) {
            return false;
        }
        pair[2] = name;
        return true;
    }

    @Implementation
    protected static void addObserver(MeetingUsersObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(MeetingUsersObserver observer) {
        observers.remove(observer);
    }

    /** A language of the meeting's interpreters, its channel its place in the list (0, the original, when not among them). */
    private static TranslationLanguage language(int meetingId, String name) {
        TranslationLanguage language = new TranslationLanguage();
        language.setName(name);
        language.setId(java.util.Arrays.asList(languages.getOrDefault(meetingId, new String[0])).indexOf(name) + 1);
        return language;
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
        InterpreterInfo info = new InterpreterInfo();
        String[] pair = selfInterprets.get(meetingId);
        if (pair != null) {
            info.setFirstLanguage(language(meetingId, pair[0]));
            info.setSecondLanguage(language(meetingId, pair[1]));
            info.setActiveLanguage(language(meetingId, pair[2]));
        }
        return new Response<>(info, ShadowLocalMeeting.SUCCESS, "");
    }

    /** A participant of a meeting that ShadowLocalMeeting holds: their id and the name they show under. */
    @Implementation
    protected static Response<MeetingUserInfo> getUserInfo(int meetingId, int userId) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        ShadowLocalMeeting.User user = meeting == null ? null : meeting.users.get(userId);
        if (user == null) {
            return new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "user not found");
        }
        MeetingUserInfo info = new MeetingUserInfo();
        info.setUserId(userId);
        info.setDisplayName(user.name);
        return new Response<>(info, ShadowLocalMeeting.SUCCESS, "");
    }

    /** Each invited account or id joins the meeting, named as the directory names it, else by what was invited. */
    @Implementation
    protected static void inviteUser(int meetingId, int type, ArrayList<String> accounts, Callback<Void> callback) {
        ShadowLocalMeeting.Meeting meeting = ShadowLocalMeeting.meetings.get(meetingId);
        if (meeting == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        for (String account : accounts) {
            String name = account;
            for (ContactInfo contact : ShadowContact2.getContacts()) {
                name = account.equals(contact.getContactId()) ? contact.getName() : name;
            }
            meeting.add(name, true, true);
        }
        callback.onSuccess(null);
    }

    @Resetter
    public static void reset() {
        languages.clear();
        selfInterprets.clear();
        observers.clear();
    }
}
