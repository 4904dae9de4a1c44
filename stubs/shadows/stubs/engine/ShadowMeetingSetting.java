// Engine stand-in (not the engine): a Robolectric shadow of the binding class MeetingSetting, whose
// natives read and change a meeting's settings (lock, lobby, speaking mode, mute on join, sharing,
// annotation and chat permissions, renaming, avatars, questions and answers) in the native engine that is not part of
// this tree. It keeps each meeting's settings as plain values, for the meetings that
// ShadowLocalMeeting holds; only the meeting's host may change them. Callbacks are answered at
// once, on the caller's thread, and so are its observers told when a meeting's interpretation ends.
package stubs.engine;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_setting.MeetingSetting;
import com.lanvilio.aqua.meeting_setting.MeetingSettingObserver;
import com.lanvilio.aqua.meetingsetting.types.AnnotationPermission;
import com.lanvilio.aqua.meetingsetting.types.ChatPermission;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.SharePermission;
import com.lanvilio.aqua.meetingsetting.types.SpeakingMode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

@Implements(MeetingSetting.class)
public class ShadowMeetingSetting {

    /** One meeting's settings, as a new meeting starts with them. */
    static final class Settings {
        boolean lock;
        boolean allowRenameSelf = true;
        boolean showAvatar;
        boolean muteOnJoin;
        boolean lobby;
        int speakingMode = 1; // free speaking
        int sharePermission = 1; // everyone may take over the share
        int annotationPermission = 1; // everyone may annotate
        int attendeeChatPermission = 1; // group and private chat
        int audienceChatPermission = 2; // group chat
        boolean qa; // no questions and answers
    }

    static final Map<Integer, Settings> settings = new HashMap<>();

    private static Settings of(int meetingId) {
        if (!ShadowLocalMeeting.meetings.containsKey(meetingId)) {
            return null;
        }
        return settings.computeIfAbsent(meetingId, id -> new Settings());
    }

    private static <T> Response<T> answer(int meetingId, java.util.function.Function<Settings, T> read) {
        Settings meeting = of(meetingId);
        return meeting == null ? new Response<>(null, ShadowLocalMeeting.NOT_FOUND, "meeting not found") : new Response<>(read.apply(meeting), ShadowLocalMeeting.SUCCESS, "");
    }

    /** Changes a setting when this device hosts the meeting; others are refused. */
    private static void change(int meetingId, Callback<Void> callback, Consumer<Settings> change) {
        Settings meeting = of(meetingId);
        if (meeting == null) {
            callback.onFailure(ShadowLocalMeeting.NOT_FOUND, "meeting not found");
            return;
        }
        ShadowLocalMeeting.Meeting local = ShadowLocalMeeting.meetings.get(meetingId);
        ShadowLocalMeeting.User self = local.users.get(local.selfId);
        if (self == null || self.role != ShadowLocalMeeting.ROLE_HOST) {
            callback.onFailure(ShadowLocalMeeting.FORBIDDEN, "only the host changes the settings");
            return;
        }
        change.accept(meeting);
        callback.onSuccess(null);
    }

    /** The meeting's host, another participant, has the others speak by raising their hand. */
    public static void hostAsksForHandUp(int meetingId) {
        of(meetingId).speakingMode = 2;
    }

    /** The meeting's host, another participant, lets only the hosts start a share. */
    public static void hostKeepsTheShare(int meetingId) {
        of(meetingId).sharePermission = 3;
    }

    /** The meeting's host, another participant, forbids the attendees' chat. */
    public static void hostForbidsChat(int meetingId) {
        of(meetingId).attendeeChatPermission = 4;
    }

    /** The meeting's host, another participant, has turned the meeting's questions and answers on. */
    public static void hostTurnsOnQa(int meetingId) {
        of(meetingId).qa = true;
    }

    @Implementation
    protected static Response<QaSetting> getQaSetting(int meetingId) {
        return answer(meetingId, s -> {
            QaSetting qa = new QaSetting();
            qa.setEnabled(s.qa);
            return qa;
        });
    }

    @Implementation
    protected static Response<Boolean> isLock(int meetingId) {
        return answer(meetingId, s -> s.lock);
    }

    @Implementation
    protected static void setLock(int meetingId, boolean lock, Callback<Void> callback) {
        change(meetingId, callback, s -> s.lock = lock);
    }

    @Implementation
    protected static Response<Boolean> isAllowRenameSelf(int meetingId) {
        return answer(meetingId, s -> s.allowRenameSelf);
    }

    @Implementation
    protected static void setAllowRenameSelf(int meetingId, boolean allow, Callback<Void> callback) {
        change(meetingId, callback, s -> s.allowRenameSelf = allow);
    }

    @Implementation
    protected static Response<Boolean> isShowAvatar(int meetingId) {
        return answer(meetingId, s -> s.showAvatar);
    }

    @Implementation
    protected static void setShowAvatar(int meetingId, boolean show, Callback<Void> callback) {
        change(meetingId, callback, s -> s.showAvatar = show);
    }

    @Implementation
    protected static void setMuteOnJoin(int meetingId, boolean mute, Callback<Void> callback) {
        change(meetingId, callback, s -> s.muteOnJoin = mute);
    }

    @Implementation
    protected static void setSpeakingMode(int meetingId, int mode, Callback<Void> callback) {
        change(meetingId, callback, s -> s.speakingMode = mode);
    }

    @Implementation
    protected static void setSharePermission(int meetingId, int permission, Callback<Void> callback) {
        change(meetingId, callback, s -> s.sharePermission = permission);
    }

    @Implementation
    protected static void setAnnotationPermission(int meetingId, int permission, Callback<Void> callback) {
        change(meetingId, callback, s -> s.annotationPermission = permission);
    }

    /** The audio part (mute on join, speaking mode) and the share part (who shares, who annotates). */
    @Implementation
    protected static Response<MediaSetting> getMediaSetting(int meetingId) {
        return answer(meetingId, s -> {
            MediaSetting media = new MediaSetting();
            media.getAudio().setMuteOnJoin(s.muteOnJoin);
            media.getAudio().setSpeakingMode(SpeakingMode.swigToEnum(s.speakingMode));
            media.getShare().setSharePermission(SharePermission.swigToEnum(s.sharePermission));
            media.getShare().setAnnotationPermission(AnnotationPermission.swigToEnum(s.annotationPermission));
            return media;
        });
    }

    @Implementation
    protected static void setAttendeeChatPermission(int meetingId, int permission, Callback<Void> callback) {
        change(meetingId, callback, s -> s.attendeeChatPermission = permission);
    }

    @Implementation
    protected static void setAudienceChatPermission(int meetingId, int permission, Callback<Void> callback) {
        change(meetingId, callback, s -> s.audienceChatPermission = permission);
    }

    @Implementation
    protected static Response<ChatSetting> getChatSetting(int meetingId) {
        return answer(meetingId, s -> {
            ChatSetting chat = new ChatSetting();
            chat.setAttendeePermission(ChatPermission.swigToEnum(s.attendeeChatPermission));
            chat.setAudiencePermission(ChatPermission.swigToEnum(s.audienceChatPermission));
            return chat;
        });
    }

    @Implementation
    protected static void setLobby(int meetingId, LobbySetting setting, Callback<Void> callback) {
        boolean enabled = setting.getEnabled();
        change(meetingId, callback, s -> s.lobby = enabled);
    }

    @Implementation
    protected static Response<LobbySetting> getLobbySetting(int meetingId) {
        return answer(meetingId, s -> {
            LobbySetting lobby = new LobbySetting();
            lobby.setEnabled(s.lobby);
            return lobby;
        });
    }

    /** The meeting's interpretation runs while its interpreters have languages (ShadowMeetingUsers.interpret). */
    @Implementation
    protected static Response<Boolean> isInterpretationStarted(int meetingId) {
        return answer(meetingId, s -> !ShadowMeetingUsers.getTranslationLanguages(meetingId).getData().isEmpty());
    }

    /** Votes are on where the meeting's host turned them on (ShadowMeetingVote keeps them). */
    @Implementation
    protected static Response<Boolean> isVoteEnable(int meetingId) {
        return answer(meetingId, s -> ShadowMeetingVote.enabled.contains(meetingId));
    }

    private static final List<MeetingSettingObserver> observers = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void addObserver(MeetingSettingObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeObserver(MeetingSettingObserver observer) {
        observers.remove(observer);
    }

    /** The meeting's host ends its interpretation: its interpreters' languages go, and the observers hear it. */
    public static void interpretationFinishes(int meetingId) {
        ShadowMeetingUsers.interpret(meetingId);
        for (MeetingSettingObserver observer : observers) {
            observer.onNotifyInterpretationFinish(meetingId);
        }
    }

    @Resetter
    public static void reset() {
        observers.clear();
    }
}
