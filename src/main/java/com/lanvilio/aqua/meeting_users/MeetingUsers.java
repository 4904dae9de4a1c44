/*
 * Exposes a native library's meeting-participant operations as static Java entry points. Every
 * method is native, and the class has no fields or state of its own. Apart from addObserver and
 * removeObserver, each call takes the meeting's int id as its first argument. Queries declared
 * with Response<T> hand back their result as the return value, while commands and a few queries
 * such as getCallStats and searchUsers return void and report through a Callback<T>. Nothing in
 * this class loads a native library, so one providing these methods must already be loaded, or the
 * first call throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.meeting_users;

import androidx.annotation.Keep;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.talk_common.PipWindowInfo;

import java.util.ArrayList;
import java.util.HashMap;

import com.lanvilio.aqua.meetingusers.types.CallStats;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.InviteUserInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.UserQueryInfo;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
@Keep
public class MeetingUsers {
    /**
     * Takes no meeting id, unlike the rest. A listener is registered here and later removed by
     * passing the same MeetingUsersObserver object to removeObserver.
     */
    @Keep
    public static native void addObserver(MeetingUsersObserver observer);

    @Keep
    public static native void cancelInvite(int meetingId, String account, Callback<Void> callback);

    @Keep
    public static native void claimHost(int meetingId, String password, Callback<Void> callback);

    @Keep
    public static native void deleteInviteUsers(int meetingId, int type, String account, Callback<Void> callback);

    /**
     * downloadAvatar and downloadAvatar2 differ only in how users are named: int user ids here,
     * strings in downloadAvatar2. Both report completion through a Void callback, not the avatar
     * data itself.
     */
    @Keep
    public static native void downloadAvatar(int meetingId, ArrayList<Integer> userIds, Callback<Void> callback);

    @Keep
    public static native void downloadAvatar2(int meetingId, ArrayList<String> subjectIds, Callback<Void> callback);

    /**
     * Takes the same meeting id and user-id list as findUsers, plus the includeBo flag.
     * MeetingUserInfo in these signatures is the one imported from the types package, which
     * shadows the same-named class in this package.
     */
    @Keep
    public static native Response<ArrayList<MeetingUserInfo>> findUserIncludeBo(int meetingId, ArrayList<Integer> userIds, boolean includeBo);

    @Keep
    public static native Response<ArrayList<MeetingUserInfo>> findUsers(int meetingId, ArrayList<Integer> userIds);

    @Keep
    public static native void getCallStats(int meetingId, int userId, Callback<CallStats> callback);

    @Keep
    public static native Response<com.lanvilio.aqua.media_common.UserPipWindowInfo> getCurrentFacePipWindowInfo(int meetingId);

    @Keep
    public static native Response<SpeakerInfo> getCurrentSpeakerInfo(int meetingId);

    @Keep
    public static native Response<MeetingUserInfo> getCurrentUserInfo(int meetingId);

    @Keep
    public static native Response<ArrayList<UserSimpleInfo>> getHandUpUsers(int meetingId);

    @Keep
    public static native Response<ArrayList<InterpreterInfo>> getInterpreters(int meetingId);

    @Keep
    public static native Response<ArrayList<InviteUserInfo>> getInviteRecords(int meetingId);

    @Keep
    public static native Response<ArrayList<InviteUserInfo>> getInviteUsers(int meetingId);

    /**
     * getJoinedUserInfo and getUsersBySubjectIds both take a list of strings. The first returns
     * one flat list; the second groups results by key.
     */
    @Keep
    public static native Response<ArrayList<MeetingUserInfo>> getJoinedUserInfo(int meetingId, ArrayList<String> subjectIds);

    @Keep
    public static native Response<ParticipantCount> getParticipantCountInfo(int meetingId);

    @Keep
    public static native Response<RollcallUserInfo> getRollcallUserInfo(int meetingId);

    @Keep
    public static native Response<InterpreterInfo> getSelfInterpretInfo(int meetingId);

    @Keep
    public static native Response<ArrayList<Integer>> getSharers(int meetingId);

    @Keep
    public static native Response<ArrayList<SharerInfo>> getSharesInfos(int meetingId);

    @Keep
    public static native Response<ArrayList<TranslationLanguage>> getTranslationLanguages(int meetingId);

    @Keep
    public static native Response<Boolean> getUserFaceFocusEnable(int meetingId, int userId);

    @Keep
    public static native Response<MeetingUserInfo> getUserInfo(int meetingId, int userId);

    @Keep
    public static native Response<ArrayList<UserSimpleInfo>> getUsers(int meetingId, UserQueryInfo queryInfo);

    /**
     * Returns a HashMap from String to ArrayList, so one key can map to more than one participant
     * record.
     */
    @Keep
    public static native Response<HashMap<String, ArrayList<MeetingUserInfo>>> getUsersBySubjectIds(int meetingId, ArrayList<String> subjectIds);

    @Keep
    public static native Response<Integer> getVideoOnUserCount(int meetingId);

    @Keep
    public static native Response<ArrayList<Integer>> getWhiteboards(int meetingId);

    @Keep
    public static native void grantLocalRecordPermission(int meetingId, int userId, Callback<Void> callback);

    @Keep
    public static native Response<Boolean> hasOtherSharer(int meetingId);

    @Keep
    public static native Response<Boolean> hasOtherWhiteboard(int meetingId);

    @Keep
    public static native void inviteUser(int meetingId, int type, ArrayList<String> accounts, Callback<Void> callback);

    @Keep
    public static native Response<Boolean> isExistHost(int meetingId);

    @Keep
    public static native void removeObserver(MeetingUsersObserver observer);

    /**
     * removeUser2 adds addToBlackList and notifyUser flags to this call. setInLobby2 likewise adds
     * notifyUser to setInLobby.
     */
    @Keep
    public static native void removeUser(int meetingId, int userId, Callback<Void> callback);

    @Keep
    public static native void removeUser2(int meetingId, int userId, boolean addToBlackList, boolean notifyUser, Callback<Void> callback);

    @Keep
    public static native void replyHandUp(int meetingId, int userId, boolean agree, Callback<Void> callback);

    @Keep
    public static native void revokeLocalRecordPermission(int meetingId, int userId, Callback<Void> callback);

    @Keep
    public static native Response<ArrayList<InviteUserInfo>> searchInviteUsers(int meetingId, String keyword);

    /**
     * Uses the same UserQueryInfo as getUsers plus a keyword, but delivers its list through the
     * callback instead of a Response.
     */
    @Keep
    public static native void searchUsers(int meetingId, UserQueryInfo queryInfo, String keyword, Callback<ArrayList<UserSimpleInfo>> callback);

    @Keep
    public static native void sendDtmf(int meetingId, int userId, String dtmf, Callback<Void> callback);

    /**
     * The action and value are passed through as raw ints, with no checking on this side.
     */
    @Keep
    public static native void sendFecc(int meetingId, int userId, int action, int value, Callback<Void> callback);

    @Keep
    public static native void sendFeedback(int meetingId, int userId, int feedback, Callback<Void> callback);

    @Keep
    public static native void setAllowChat(int meetingId, int userId, boolean allow, Callback<Void> callback);

    @Keep
    public static native void setAudioRecvOn(int meetingId, int userId, boolean on, Callback<Void> callback);

    @Keep
    public static native void setAudioSendOn(int meetingId, int userId, boolean on, Callback<Void> callback);

    @Keep
    public static native void setDisplayName(int meetingId, int userId, String displayName, Callback<Void> callback);

    @Keep
    public static native void setInLobby(int meetingId, int userId, boolean inLobby, Callback<Void> callback);

    @Keep
    public static native void setInLobby2(int meetingId, int userId, boolean inLobby, boolean notifyUser, Callback<Void> callback);

    @Keep
    public static native void setRole(int meetingId, int userId, int role, Callback<Void> callback);

    /**
     * The only setter here that returns Response<Void> instead of taking a callback. Its outcome
     * is available as the return value of the call itself.
     */
    @Keep
    public static native Response<Void> setUserFaceFocusEnable(int meetingId, int userId, boolean enable);

    @Keep
    public static native void setVideoSendOn(int meetingId, int userId, boolean on, Callback<Void> callback);

    /**
     * startInterpretation and updateInterpreters both take a full interpreter list, while
     * stopInterpretation takes only the meeting id.
     */
    @Keep
    public static native void startInterpretation(int meetingId, ArrayList<InterpreterInfo> interpreters, Callback<Void> callback);

    @Keep
    public static native void stopInterpretation(int meetingId, Callback<Void> callback);

    @Keep
    public static native void stopShare(int meetingId, int userId, Callback<Void> callback);

    @Keep
    public static native void stopWhiteboard(int meetingId, int userId, Callback<Void> callback);

    @Keep
    public static native void updateFacePipWindowInfo(int meetingId, PipWindowInfo pipWindowInfo, Callback<Void> callback);

    @Keep
    public static native void updateInterpreters(int meetingId, ArrayList<InterpreterInfo> interpreters, Callback<Void> callback);
}
