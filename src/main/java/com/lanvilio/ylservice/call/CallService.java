/*
 * Runs meetings through the engine's local-meeting binding and exposes each as a call keyed by its
 * meeting id. createMeeting and joinMeeting set MeetingManager to TRY_JOIN_MEETING and pass a
 * MeetingStartCallback to the engine. On success the callback stores a new MeetingCall as the
 * active call, tells call listeners onEstablish and moves to IN_MEETING; on failure it reports
 * onFinish with NO_CALL and returns to IDLE. Each MeetingCall's EngineMeeting queries the engine
 * by meeting id and fans answers and events out to the shared listener lists. A successful leave
 * or end runs finish, which unregisters the call and, for the active one, returns the app to IDLE.
 */
package com.lanvilio.ylservice.call;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.AppContext;
import app.meeting.call.manager.MeetingManager;
import lib.common.base.callback.ApiCallback;
import lib.common.base.log.Logger;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.local_meeting.JoinMeetingParams;
import com.lanvilio.aqua.local_meeting.LocalMeeting;
import com.lanvilio.aqua.local_meeting.LocalMeetingConfig;
import com.lanvilio.aqua.local_meeting.LocalMeetingUserInfo;
import com.lanvilio.aqua.local_meeting.MeetingNowParams;
import com.lanvilio.aqua.local_meeting.UserConfig;
import com.lanvilio.aqua.meeting_common.MediaConfig;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;
import com.lanvilio.aqua.meeting_self.MeetingSelf;
import com.lanvilio.aqua.meeting_setting.MeetingSetting;
import com.lanvilio.aqua.meeting_setting.MeetingSettingObserver;
import com.lanvilio.aqua.meeting_subtitle.MeetingSubtitle;
import com.lanvilio.aqua.meeting_subtitle.MeetingSubtitleObserver;
import com.lanvilio.aqua.meetingsubtitle.types.SubtitleInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleResponseData;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;
import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.audio.types.CommonVectorResponse;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver;
import com.lanvilio.aqua.meeting_users.MeetingUsers;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguage;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudioStreamTypeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAutoAdmitted;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.aqua.meeting_control.LiveStreamPlatform;
import com.lanvilio.aqua.meeting_control.LiveStreamState;
import com.lanvilio.aqua.meeting_control.MeetingControl;
import com.lanvilio.aqua.meeting_record.MeetingRecord;
import com.lanvilio.aqua.meeting_record.RecordState;
import com.lanvilio.aqua.meeting_vote.MeetingVote;
import com.lanvilio.aqua.meeting_vote.MeetingVoteObserver;
import com.lanvilio.aqua.meeting_vote.OptionData;
import com.lanvilio.aqua.meeting_vote.VoteDetailInfo;
import com.lanvilio.aqua.meeting_vote.VoteQuestionInfo;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.BaseVoteItemEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.LivePlatform;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRecordType;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.VoteStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.EmptyMeetingHandler;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.MeetingChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.impl.qa.QAHandler;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInfo;
import com.lanvilio.ylservice.model.MeetingInviteType;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The call service over the engine's meeting binding: a meeting started now or joined by its
 * number is one call, its id the engine's meeting id. While it runs, its handlers answer for it,
 * the microphone and camera go through the engine's self calls, and the app's meeting state
 * (MeetingManager) follows it: joining, in the meeting, idle once it is left.
 */
public class CallService implements ICallService {
    private static final String TAG = "CallService";
    /**
     * The value of activeCid while no meeting runs, and the cid passed to onFinish when a meeting
     * fails to start, before any call exists.
     */
    private static final int NO_CALL = -1;
    /** The code a request fails with when the engine has no answer for it here. */
    private static final int BIZ_UNAVAILABLE = -1;
    /**
     * Returned when a meeting number is null, empty or not all digits (getCredentialByNumber), or
     * cannot be parsed into an int (joinMeeting).
     */
    private static final int BIZ_BAD_NUMBER = -2;

    /**
     * Running calls by meeting id. A plain HashMap, so every access goes through this object's
     * lock: setActiveCall, getActiveCall, getCall, endMeetingByMeetingNum, the start callback and
     * finish all synchronize before touching it.
     */
    private final Map<Integer, MeetingCall> calls = new HashMap<>();
    /**
     * Copy-on-write lists let events be dispatched while listeners are added or removed on other
     * threads. Each loop iterates over the list as it was when the loop began, so a listener
     * removed during a dispatch may still receive that one event.
     */
    private final List<IMeetingListener> meetingListeners = new CopyOnWriteArrayList<>();
    private final List<ICallListener> callListeners = new CopyOnWriteArrayList<>();
    private final List<IMeetingUpgradeListener> upgradeListeners = new CopyOnWriteArrayList<>();
    private final List<IQAListener> qaListeners = new CopyOnWriteArrayList<>();
    private final List<IChatListener> chatListeners = new CopyOnWriteArrayList<>();
    private final List<IMediaListener> mediaListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so that getActiviteId and isBusy can read it without the lock; writes happen under
     * the lock in setActiveCall, the start callback and finish.
     */
    private volatile int activeCid = NO_CALL;
    /**
     * Read only by isInitialized; the meeting methods below do not consult it.
     */
    private boolean initialized;
    /**
     * Starts as an empty string rather than null and is returned exactly as last set.
     */
    private String meetingDispatcher = "";

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public void uninitialize() {
        initialized = false;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isBusy() {
        // Busy as soon as a start or join is in flight, not only once a call exists. The state
        // becomes TRY_JOIN_MEETING before the engine is asked, while activeCid changes only when
        // the engine answers, so a second request made in that gap is refused.
        return activeCid != NO_CALL || MeetingManager.getInstance().getMeetingState() == MeetingState.TRY_JOIN_MEETING;
    }

    /** Point-to-point calls are the phone part's (PhoneDialer, /servicephone/service); this service holds meetings. */
    @Override
    public CallResult makeApnsCall(String number) {
        // Answers synchronously with a failure result instead of throwing, so callers must check
        // the CallResult code.
        return new CallResult(BIZ_UNAVAILABLE, "no point-to-point calls here");
    }

    @Override
    public CallResult dial(String number, boolean videoDevice) {
        return new CallResult(BIZ_UNAVAILABLE, "no point-to-point calls here");
    }

    @Override
    public CallResult recall(String id, String number, boolean videoDevice) {
        return new CallResult(BIZ_UNAVAILABLE, "no point-to-point calls here");
    }

    @Override
    public CallResult createMeeting() {
        // The empty invite list means the start callback invites nobody, and the empty subject
        // becomes the meeting's title.
        return createMeeting(new ArrayList<>(), "", false, false, false, false);
    }

    /**
     * Starts a meeting now, the camera and microphone as the user's defaults say. The engine's
     * meeting-now call takes a title only: the invitees are invited once the meeting is up.
     */
    @Override
    public CallResult createMeeting(List<InviteInfoModel> needInviteList, @NonNull String subject, boolean enableChime, boolean enableLobby, boolean startWebinar, boolean startRecordAfterMeetingStart) {
        // Refused synchronously with the busy text. MeetingManager's state is left untouched, so a
        // start or join already in flight is not disturbed.
        if (isBusy()) {
            return new CallResult(BIZ_UNAVAILABLE, AppContext.getString(res.R.string.tk_busy_when_meeting));
        }
        // Set before the engine call so that isBusy already refuses a second start while this one
        // is pending; the start callback later moves the state to IN_MEETING or back to IDLE.
        MeetingManager.getInstance().setMeetingState(MeetingState.TRY_JOIN_MEETING);
        // The same MediaConfig goes to the engine and to the callback, so the new call's self
        // state starts from what the engine was asked for.
        MediaConfig media = mediaConfig();
        LocalMeeting.meetingNow(media, new MeetingNowParams().setTitle(subject), new MeetingStartCallback(media, needInviteList));
        // SUCCESS here only means the request was handed to the engine. The outcome arrives later
        // through the call listeners, as onEstablish with the meeting id or onFinish with NO_CALL.
        return new CallResult(CallResult.SUCCESS, "");
    }

    @Override
    public CallResult createMeeting2(List<InviteInfoModel> needInviteList, @NonNull String subject, boolean enableChime, boolean enableLobby, boolean startWebinar, boolean startRecordAfterMeetingStart) {
        // Takes the same path as createMeeting, with the same busy check and state change.
        return createMeeting(needInviteList, subject, enableChime, enableLobby, startWebinar, startRecordAfterMeetingStart);
    }

    @Override
    public CallResult joinTeams(String teamId, boolean videoOff, boolean audioOff) {
        return new CallResult(BIZ_UNAVAILABLE, "no Teams calls here");
    }

    /** A meeting's number is its credential here; one that is not a number is refused. */
    @Override
    public void getCredentialByNumber(String number, String phone, ApiCallback<CredentialModel, BizCodeModel> callback) {
        // isEmpty comes first because it is true for null, and isDigitsOnly would fail on null.
        // The length is not bounded here, so a number such as 3000000000 passes this check but
        // exceeds Integer.MAX_VALUE (2147483647) and fails later in joinMeeting with
        // BIZ_BAD_NUMBER.
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
            callback.onFailure(new BizCodeModel(BIZ_BAD_NUMBER, AppContext.getString(res.R.string.tk_meeting_number_bad)));
            return;
        }
        // The number doubles as the credential: both fields get the same string, and joinMeeting
        // reads only the meeting number.
        CredentialModel credential = new CredentialModel();
        credential.setMeetingNumber(number);
        credential.setCredential(number);
        // Answered on the caller's thread before this method returns; no engine request is made.
        callback.onSuccess(credential);
    }

    /** Joins the meeting of the credential's number, with the camera and microphone as asked. */
    @Override
    public CallResult joinMeeting(CredentialModel credentialModel, String subject, String channelIds, boolean videoOff, boolean audioOff, boolean chime, boolean startRecordAfterMeetingStart) {
        if (isBusy()) {
            return new CallResult(BIZ_UNAVAILABLE, AppContext.getString(res.R.string.tk_busy_when_meeting));
        }
        int meetingId;
        try {
            // Meeting ids are ints in the engine binding. A null, non-numeric or too-large number
            // lands in the catch; for example, "2147483648" overflows.
            meetingId = Integer.parseInt(credentialModel.getMeetingNumber());
        } catch (NumberFormatException e) {
            // Returned before the state changes, so a bad number leaves the app in whatever state
            // it was in.
            return new CallResult(BIZ_BAD_NUMBER, AppContext.getString(res.R.string.tk_meeting_number_bad));
        }
        MeetingManager.getInstance().setMeetingState(MeetingState.TRY_JOIN_MEETING);
        // Each flag fills two slots of MediaConfig, audio from !audioOff and video from !videoOff,
        // and the last two slots are always true. For example, videoOff true and audioOff false
        // gives (true, true, false, false, true, true).
        MediaConfig media = new MediaConfig(!audioOff, !audioOff, !videoOff, !videoOff, true, true);
        // The display name comes from the account service and is an empty string rather than null
        // when no name is known.
        UserConfig user = new UserConfig().setDisplayName(displayName());
        // A join passes an empty invite list, so the start callback invites nobody afterwards.
        LocalMeeting.join(new JoinMeetingParams().setMeetingId(meetingId), new LocalMeetingConfig(user, media), new MeetingStartCallback(media, new ArrayList<>()));
        return new CallResult(CallResult.SUCCESS, "");
    }

    @Override
    public void getCredentialWithApproval(String number, String num, boolean videoOn, String subject, String streamInfo, ApiCallback<CredentialModel, BizCodeModel> callback) {
        // Answers exactly as getCredentialByNumber does for this number.
        getCredentialByNumber(number, num, callback);
    }

    @Override
    public void getCredentialByUrl(String url, ApiCallback<CredentialModel, BizCodeModel> callback) {
        callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no meeting link service"));
    }

    @Override
    public void getMeetingInfo(CredentialModel credentialModel, ApiCallback<MeetingInfo, BizCodeModel> callback) {
        callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no meeting info service"));
    }

    @Override
    public void getCredentialWithTK(String number, String tk, String tp, ApiCallback<CredentialModel, BizCodeModel> callback) {
        // null goes in as the phone, which getCredentialByNumber never reads, so it cannot fail on
        // it.
        getCredentialByNumber(number, null, callback);
    }

    @Override
    public void getCredentialWithQueryParam(String queryParam, ApiCallback<CredentialModel, BizCodeModel> callback) {
        callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no meeting link service"));
    }

    @Override
    public void getCredentialWithQueryParamAndApproval(String queryParam, boolean videoOn, String subject, String streamInfo, ApiCallback<CredentialModel, BizCodeModel> callback) {
        callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no meeting link service"));
    }

    @Override
    public void enableVideoPortraitMode(boolean b) {
    }

    @Override
    public void enableSharePortraitMode(boolean b) {
    }

    @Override
    public void addMeetingUpgradeListener(IMeetingUpgradeListener listener) {
        // Adding the same listener twice makes it hear each event twice; each remove call takes
        // out one occurrence.
        upgradeListeners.add(listener);
    }

    @Override
    public void removeMeetingUpgradeListener(IMeetingUpgradeListener listener) {
        upgradeListeners.remove(listener);
    }

    @Override
    public void addCallListener(ICallListener listener) {
        callListeners.add(listener);
    }

    @Override
    public void removeCallListener(ICallListener listener) {
        callListeners.remove(listener);
    }

    @Override
    public void addMeetingListener(IMeetingListener listener) {
        meetingListeners.add(listener);
    }

    @Override
    public void removeMeetingListener(IMeetingListener listener) {
        meetingListeners.remove(listener);
    }

    @Override
    public void addQAListener(IQAListener qaListener) {
        qaListeners.add(qaListener);
    }

    @Override
    public void removeQAListener(IQAListener qaListener) {
        qaListeners.remove(qaListener);
    }

    @Override
    public void addChatListener(IChatListener chatListener) {
        chatListeners.add(chatListener);
    }

    @Override
    public void removeChatListener(IChatListener chatListener) {
        chatListeners.remove(chatListener);
    }

    @Override
    public void addMediaListener(IMediaListener mediaListener) {
        mediaListeners.add(mediaListener);
    }

    @Override
    public void removeMediaListener(IMediaListener mediaListener) {
        mediaListeners.remove(mediaListener);
    }

    @Override
    public int getActiviteId() {
        // Read without the lock; it is -1 (NO_CALL) while nothing runs.
        return activeCid;
    }

    @Override
    public synchronized boolean setActiveCall(int activeCid) {
        // Only an id present in calls can become active. An unknown or already finished id returns
        // false and leaves the current active call in place.
        if (!calls.containsKey(activeCid)) {
            return false;
        }
        this.activeCid = activeCid;
        return true;
    }

    /** The running call's handlers; with none, those of no call (MeetingManager's). */
    @Override
    public synchronized IHandlerGroup getActiveCall() {
        // get returns null both for NO_CALL and for ids already finished, and both cases fall back
        // to MeetingManager's idle handler group instead of returning null from this map.
        MeetingCall call = calls.get(activeCid);
        return call != null ? call : MeetingManager.getInstance().getIdleHandlerGroup();
    }

    @Override
    public synchronized IHandlerGroup getCall(int cid) {
        // The same fallback as getActiveCall, for any id.
        MeetingCall call = calls.get(cid);
        return call != null ? call : MeetingManager.getInstance().getIdleHandlerGroup();
    }

    @Override
    public BizCodeModel transferToMeeting(int cid, int cid1) {
        return new BizCodeModel(BIZ_UNAVAILABLE, "no call to transfer");
    }

    @Override
    public int upgradeToMeeting(int cid, String credentialNum, boolean videoOff, boolean audioOff) {
        return BIZ_UNAVAILABLE;
    }

    @Override
    public void rejectMeetingInvite(CredentialModel credentialModel, String num, ApiCallback<Void, BizCodeModel> callback) {
        callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no invite"));
    }

    @Override
    public void deleteMeeting(String credentialNum, ApiCallback<Void, BizCodeModel> callback) {
        callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no meeting service"));
    }

    /** Ends the running meeting when it has this number. */
    @Override
    public void endMeetingByMeetingNum(String credentialNum, ApiCallback<Void, BizCodeModel> callback) {
        MeetingCall call;
        // The active call is read under the lock, but end is called outside it, so the engine
        // request and its answer are not made while this lock is held here.
        synchronized (this) {
            call = calls.get(activeCid);
        }
        // Compares against the decimal form of the meeting id, so "0123" does not match meeting
        // 123. A null credentialNum makes equals return false and also takes this branch.
        if (call == null || !call.meeting.getMeetingNumber().equals(credentialNum)) {
            callback.onFailure(new BizCodeModel(BIZ_UNAVAILABLE, "no such meeting"));
            return;
        }
        // The result reaches the callback through FinishCallback, which also drops the call when
        // the engine succeeds.
        call.meeting.end(callback);
    }

    @Override
    public String getMeetingDispatcher() {
        return meetingDispatcher;
    }

    @Override
    public void setMeetingDispatcher(String mageDispatchers) {
        meetingDispatcher = mageDispatchers;
    }

    private static MediaConfig mediaConfig() {
        // Reads the user's defaults from the meeting profile; each answer fills both slots of its
        // pair, as in joinMeeting.
        Response<Boolean> mic = MeetingProfile.isMicEnabledByDefault();
        Response<Boolean> camera = MeetingProfile.isCamEnabledByDefault();
        return new MediaConfig(on(mic), on(mic), on(camera), on(camera), true, true);
    }

    /** A default the engine does not answer counts as on. */
    private static boolean on(Response<Boolean> response) {
        // Short-circuit evaluation means getData is read only on success. A failed microphone
        // query therefore gives true, and a successful false gives false.
        return !response.isSuccess() || response.getData();
    }

    private static String displayName() {
        String name = ServiceManager.getAccountService().getCurUserName();
        // Null becomes an empty string, so UserConfig receives a non-null name from here.
        return name == null ? "" : name;
    }

    private static BizCodeModel biz(int code, String msg) {
        return new BizCodeModel(code, msg);
    }

    /**
     * Keeps the meeting the engine started or joined as the active call, or tells the call
     * listeners why the engine refused it (a call that never stood, NO_CALL) and goes back to idle.
     */
    private final class MeetingStartCallback extends Callback<Integer> {
        /**
         * Kept to seed the new call's self state, because the engine's success answer carries only
         * the meeting id.
         */
        private final MediaConfig media;
        /**
         * The invites to send once the call exists; an empty list for joins and for createMeeting
         * without arguments.
         */
        private final List<InviteInfoModel> invites;

        MeetingStartCallback(MediaConfig media, List<InviteInfoModel> invites) {
            this.media = media;
            this.invites = invites;
        }

        @Override
        public void onSuccess(Integer meetingId) {
            // The MeetingCall is built before the lock is taken, so its constructor's engine
            // queries, handler starts and four observer registrations all run outside the lock.
            MeetingCall call = new MeetingCall(meetingId, media);
            synchronized (CallService.this) {
                // Stored and made active in one locked step, so readers that take the lock never
                // see the call in the map without it being active, or the reverse.
                calls.put(meetingId, call);
                activeCid = meetingId;
            }
            Logger.info(TAG, "meeting " + meetingId + " started");
            // Listeners hear onEstablish before the state becomes IN_MEETING, so during
            // onEstablish MeetingManager still reports TRY_JOIN_MEETING.
            for (ICallListener listener : callListeners) {
                listener.onEstablish(meetingId);
            }
            MeetingManager.getInstance().setMeetingState(MeetingState.IN_MEETING);
            // Invites go out only after the call is stored and active. Null entries and entries
            // with no contacts are skipped, and with a null callback no caller hears whether an
            // invite failed.
            for (InviteInfoModel invite : invites) {
                if (invite != null && !invite.getContacts().isEmpty()) {
                    call.meeting.invite(invite.getContacts(), invite.getInviteType(), null);
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorDescription) {
            Logger.error(TAG, "meeting start failed " + errorCode + " " + errorDescription);
            for (ICallListener listener : callListeners) {
                // NO_CALL is the cid here because no call was created, so a listener cannot find
                // this failure in calls.
                listener.onFinish(NO_CALL, biz(errorCode, errorDescription));
            }
            // Back to IDLE so that isBusy lets the next start or join through.
            MeetingManager.getInstance().setMeetingState(MeetingState.IDLE);
        }
    }

    /** Drops a call that was left or ended; the app goes idle, and stops sharing its screen, when it was the running one. */
    private void finish(int cid, BizCodeModel reason) {
        boolean wasActive;
        synchronized (this) {
            // remove returns null when this id is already gone, for instance after a second
            // successful leave or end. The listeners still hear onFinish, but no handler or
            // observer is touched.
            MeetingCall call = calls.remove(cid);
            if (call != null) {
                // Releases the handlers and unregisters the four observers that MeetingCall's
                // constructor set up, all inside the lock.
                call.qa.release();
                call.chat.release();
                MeetingSetting.removeObserver(call.meeting.settingObserver);
                MeetingSubtitle.removeObserver(call.meeting.subtitleObserver);
                MeetingVote.removeObserver(call.meeting.voteObserver);
                MeetingUsers.removeObserver(call.meeting.usersObserver);
            }
            // Decided inside the lock. Because the id was just removed from calls, a concurrent
            // setActiveCall cannot make this finished id active again.
            wasActive = activeCid == cid;
            if (wasActive) {
                activeCid = NO_CALL;
                // The single video subscriber serves the whole service and is cleared only when
                // the active call ends.
                subscriber.clear();
            }
        }
        // Listeners are told outside the lock, after the call has left calls, so getCall for this
        // id from inside onFinish yields the idle handler group.
        for (ICallListener listener : callListeners) {
            listener.onFinish(cid, reason);
        }
        if (wasActive) {
            // Screen capture stops and the app goes IDLE only after the listeners have heard
            // onFinish.
            ServiceManager.getMediaDeviceService().stopScreenCapture();
            MeetingManager.getInstance().setMeetingState(MeetingState.IDLE);
        }
    }

    /** One meeting call: its meeting handler over the engine, and no media handler of its own. */
    private final class MeetingCall implements IHandlerGroup {
        private final EngineMeeting meeting;
        private final QAHandler qa;
        private final MeetingChatHandler chat;

        /**
         * Builds the meeting handler first, then starts chat and Q&A with CallService's shared
         * listener lists, then registers EngineMeeting's four observers with the engine; finish
         * undoes the handlers and observers.
         */
        MeetingCall(int meetingId, MediaConfig media) {
            meeting = new EngineMeeting(meetingId, media);
            chat = new MeetingChatHandler(meetingId);
            chat.start(chatListeners);
            qa = new QAHandler(meetingId, qaListeners);
            qa.start();
            MeetingSetting.addObserver(meeting.settingObserver);
            MeetingSubtitle.addObserver(meeting.subtitleObserver);
            MeetingVote.addObserver(meeting.voteObserver);
            MeetingUsers.addObserver(meeting.usersObserver);
        }

        @Override
        public QAHandler getQA() {
            return qa;
        }

        @Override
        public EngineMeeting getMeeting() {
            return meeting;
        }

        /**
         * The running call's media: type 0, as the engine's media handler answers; the speaker
         * (audio incentive) comes from the media engine's audio events, which this build does not
         * carry, so no member is the newest speaker (0, the handler's value before any event).
         */
        @Override
        public IMediaHandler getMedia() {
            // A new anonymous handler is built on each call, so two results are never the same
            // object and cannot hold state between calls.
            return new IMediaHandler() {
                @Override
                public int getNewestAudioIncentiveId() {
                    return 0;
                }

                @Override
                public int getMediaType() {
                    return 0;
                }
            };
        }

        @Override
        public MeetingChatHandler getChat() {
            return chat;
        }
    }

    /**
     * The meeting handler of a running meeting: the self and member state the engine keeps, the
     * microphone and camera, leaving and ending. What it does not answer is EmptyMeetingHandler's.
     */
    private final class EngineMeeting extends EmptyMeetingHandler {
        private final int meetingId;
        /** When this device joined: a sentence's second in the meeting counts from it. */
        private final long joinTime = System.currentTimeMillis();

        /** This device's state in the meeting, changed as the engine confirms each self request. */
        private final MeetingMemberInfo self = new MeetingMemberInfo();

        EngineMeeting(int meetingId, MediaConfig media) {
            super(new InnerMeetingObserver());
            this.meetingId = meetingId;
            // The self send state starts from the MediaConfig that was requested, not from the
            // engine. After that it changes only through SelfCallback successes.
            self.setAudioSendOn(media.getAudioSendOn());
            self.setVideoSendOn(media.getVideoSendOn());
            // If the engine has no current user yet, userId keeps MeetingMemberInfo's default, and
            // selfGetUserId returns that default.
            Response<LocalMeetingUserInfo> user = LocalMeeting.getCurrentUserInfo(meetingId);
            if (user.isSuccess()) {
                self.setUserId(user.getData().getUserId());
            }
        }

        @Override
        public String getMeetingNumber() {
            // The decimal meeting id, matching how getCredentialByNumber and joinMeeting treat a
            // meeting's number.
            return String.valueOf(meetingId);
        }

        @Override
        public MeetingMemberInfo selfGetInfo() {
            // The role is refreshed from the engine on each call, while the other fields come from
            // the local record. The same object is returned every time, so a caller holding it
            // sees later changes.
            self.setRole(selfGetRole());
            return self;
        }

        @Override
        public int selfGetUserId() {
            return self.getUserId();
        }

        /** Everyone in the meeting, by their engine user id, with the name they show under. */
        @Override
        public List<MeetingMemberInfo> getAllMembers() {
            // Built fresh on each call: one engine query for the user list, plus one per user for
            // the display name. A failed list query gives an empty list; a failed name query
            // leaves that member's name unset.
            List<MeetingMemberInfo> members = new ArrayList<>();
            Response<ArrayList<LocalMeetingUserInfo>> users = LocalMeeting.getUsers(meetingId);
            if (users.isSuccess()) {
                for (LocalMeetingUserInfo user : users.getData()) {
                    MeetingMemberInfo member = new MeetingMemberInfo();
                    member.setUserId(user.getUserId());
                    Response<com.lanvilio.aqua.meetingusers.types.MeetingUserInfo> info = MeetingUsers.getUserInfo(meetingId, user.getUserId());
                    if (info.isSuccess()) {
                        member.setDisplayName(info.getData().getDisplayName());
                    }
                    members.add(member);
                }
            }
            return members;
        }

        /** Those whose hands are up in the meeting, as the engine keeps them. */
        @Override
        public List<MeetingSimpleMemberInfo> getHandingupAllList() {
            List<MeetingSimpleMemberInfo> up = new ArrayList<>();
            // Queried anew on each call; a failed query gives an empty list rather than null.
            Response<ArrayList<UserSimpleInfo>> users = MeetingUsers.getHandUpUsers(meetingId);
            if (users.isSuccess()) {
                users.getData().forEach(user -> up.add(ModelUtil.convert(user)));
            }
            return up;
        }

        @Override
        public void selfMute(ApiCallback<Void, BizCodeModel> apiCallback) {
            // The local audio flag changes only after the engine confirms the request. Whether the
            // request succeeds or fails, the caller is answered and every meeting listener gets
            // onSelfMute with the code.
            MeetingSelf.mute(meetingId, new SelfCallback(apiCallback, () -> self.setAudioSendOn(false), (listener, code, msg) -> listener.onSelfMute(meetingId, code, msg)));
        }

        @Override
        public void selfUnMute(ApiCallback<Void, BizCodeModel> apiCallback) {
            // Delegates with an empty string as the microphone id.
            selfUnMute("", apiCallback);
        }

        @Override
        public void selfUnMute(String microphoneId, ApiCallback<Void, BizCodeModel> apiCallback) {
            MeetingSelf.unMute(meetingId, microphoneId, new SelfCallback(apiCallback, () -> self.setAudioSendOn(true), (listener, code, msg) -> listener.onSelfUnMute(meetingId, code, msg)));
        }

        @Override
        public void selfSetVideoOn(ApiCallback<Void, BizCodeModel> apiCallback) {
            // Delegates with an empty string as the camera id.
            selfSetVideoOn("", apiCallback);
        }

        @Override
        public void selfSetVideoOn(String cameraId, ApiCallback<Void, BizCodeModel> apiCallback) {
            MeetingSelf.setVideoOn(meetingId, cameraId, new SelfCallback(apiCallback, () -> self.setVideoSendOn(true), (listener, code, msg) -> listener.onSelfVideoOn(meetingId, code, msg)));
        }

        @Override
        public void selfSetVideoOff(ApiCallback<Void, BizCodeModel> apiCallback) {
            MeetingSelf.setVideoOff(meetingId, new SelfCallback(apiCallback, () -> self.setVideoSendOn(false), (listener, code, msg) -> listener.onSelfVideoOff(meetingId, code, msg)));
        }

        @Override
        public void selfHandUp(ApiCallback<Void, BizCodeModel> apiCallback) {
            // Hand-up follows the same pattern: setHandingUp changes only on success, and
            // listeners are told either way.
            MeetingSelf.handUp(meetingId, new SelfCallback(apiCallback, () -> self.setHandingUp(true), (listener, code, msg) -> listener.onSelfHandUp(meetingId, code, msg)));
        }

        @Override
        public void selfCancelHandUp(ApiCallback<Void, BizCodeModel> apiCallback) {
            MeetingSelf.cancelHandUp(meetingId, new SelfCallback(apiCallback, () -> self.setHandingUp(false), (listener, code, msg) -> listener.onSelfCancelHandUp(meetingId, code, msg)));
        }

        /** Invites these accounts or ids into the meeting through the engine's meeting users. */
        @Override
        public void invite(List<String> aliasIds, MeetingInviteType type, ApiCallback<Void, BizCodeModel> cb) {
            // Converts the invite type to the engine's numeric value and copies the ids into a new
            // list. The success event is empty, so listeners hear nothing.
            MeetingUsers.inviteUser(meetingId, ModelUtil.convertInvite(type).swigValue(), new ArrayList<>(aliasIds), new SettingCallback<>(cb, null, listener -> { }));
        }

        @Override
        public void leave(ApiCallback<Void, BizCodeModel> cb) {
            // Both leave and end drop the call through FinishCallback, but only when the engine
            // succeeds; on failure the call stays active.
            LocalMeeting.leave(meetingId, new FinishCallback(cb));
        }

        @Override
        public void end(ApiCallback<Void, BizCodeModel> cb) {
            LocalMeeting.end(meetingId, new FinishCallback(cb));
        }

        /** This device's role in the meeting, as the engine keeps it (its values are the app role's order). */
        @Override
        public MeetingMemberRole selfGetRole() {
            Response<LocalMeetingUserInfo> user = LocalMeeting.getCurrentUserInfo(meetingId);
            // Engine role n maps to MeetingMemberRole.values()[n]. A failed query gives 0, and 0,
            // a negative value, or a value not below the number of constants gives INVALID, so the
            // app enum's order must track the engine's numbering.
            int role = user.isSuccess() ? user.getData().getRole() : 0;
            return role > 0 && role < MeetingMemberRole.values().length ? MeetingMemberRole.values()[role] : MeetingMemberRole.INVALID;
        }

        @Override
        public boolean selfIsHost() {
            return selfGetRole() == MeetingMemberRole.HOST;
        }

        /** The host or a co-host: who manages the meeting. */
        @Override
        public boolean selfIsHoster() {
            // Asks the engine up to twice: once inside selfIsHost and again for the co-host check
            // when the first answer was not HOST.
            return selfIsHost() || selfGetRole() == MeetingMemberRole.CO_HOST;
        }

        @Override
        public boolean getLock() {
            Response<Boolean> lock = MeetingSetting.isLock(meetingId);
            // A failed query reads as unlocked.
            return lock.isSuccess() && lock.getData();
        }

        @Override
        public void setLock(boolean lock, ApiCallback<Void, BizCodeModel> cb) {
            // The old value is read before the request so that the event can carry both old and
            // new. Listeners are told only when the engine accepts the change.
            boolean old = getLock();
            MeetingSetting.setLock(meetingId, lock, new SettingCallback<>(cb, null, listener -> listener.onLockChanged(meetingId, old, lock)));
        }

        @Override
        public boolean getAllowRenameSelf() {
            Response<Boolean> allow = MeetingSetting.isAllowRenameSelf(meetingId);
            return allow.isSuccess() && allow.getData();
        }

        @Override
        public void setAllowRenameSelf(boolean allow, ApiCallback<Void, BizCodeModel> cb) {
            boolean old = getAllowRenameSelf();
            // The event takes the new value first and the old second, the reverse of setLock's
            // old-then-new order.
            MeetingSetting.setAllowRenameSelf(meetingId, allow, new SettingCallback<>(cb, null, listener -> listener.onAllowRenameSelfChanged(meetingId, allow, old)));
        }

        @Override
        public void setShowAvatar(boolean show, ApiCallback<Void, BizCodeModel> cb) {
            MeetingSetting.setShowAvatar(meetingId, show, new SettingCallback<>(cb, null, listener -> listener.onUpdateShowAvatar(meetingId)));
        }

        /** Whether the meeting takes questions (its Q&A is on). */
        @Override
        public boolean isEnableQA() {
            Response<QaSetting> qa = MeetingSetting.getQaSetting(meetingId);
            // A failed query reads as Q&A off.
            return qa.isSuccess() && qa.getData().getEnabled();
        }

        @Override
        public boolean getMuteOnJoin() {
            Response<MediaSetting> media = MeetingSetting.getMediaSetting(meetingId);
            // A failed query reads as no mute on join.
            return media.isSuccess() && media.getData().getAudio().getMuteOnJoin();
        }

        @Override
        public void setMuteOnJoin(boolean mute, ApiCallback<Void, BizCodeModel> cb) {
            MeetingSetting.setMuteOnJoin(meetingId, mute, mediaChanged(cb));
        }

        @Override
        public MeetingSpeakMode getMeetingSpeakMode() {
            Response<MediaSetting> media = MeetingSetting.getMediaSetting(meetingId);
            // The engine's enum value is used as an index into the app enum, so the two must share
            // numbering and the app enum needs a constant for every engine value. A failed query
            // gives INVALID.
            return media.isSuccess() ? MeetingSpeakMode.values()[media.getData().getAudio().getSpeakingMode().swigValue()] : MeetingSpeakMode.INVALID;
        }

        @Override
        public void setSpeakMode(MeetingSpeakMode speakMode, ApiCallback<Void, BizCodeModel> cb) {
            // The app enum's ordinal is sent as the engine value, the reverse of the getter's
            // mapping.
            MeetingSetting.setSpeakingMode(meetingId, speakMode.ordinal(), mediaChanged(cb));
        }

        @Override
        public MeetingSharePermission getSharePermission() {
            Response<MediaSetting> media = MeetingSetting.getMediaSetting(meetingId);
            return media.isSuccess() ? MeetingSharePermission.values()[media.getData().getShare().getSharePermission().swigValue()] : MeetingSharePermission.INVALID;
        }

        @Override
        public void setSharePermission(MeetingSharePermission permission, ApiCallback<Void, BizCodeModel> cb) {
            MeetingSetting.setSharePermission(meetingId, permission.ordinal(), mediaChanged(cb));
        }

        @Override
        public MeetingAnnotationPermission getAnnotationPermission() {
            Response<MediaSetting> media = MeetingSetting.getMediaSetting(meetingId);
            return media.isSuccess() ? MeetingAnnotationPermission.values()[media.getData().getShare().getAnnotationPermission().swigValue()] : MeetingAnnotationPermission.INVALID;
        }

        @Override
        public void setAnnotationPermission(MeetingAnnotationPermission permission, ApiCallback<Void, BizCodeModel> cb) {
            MeetingSetting.setAnnotationPermission(meetingId, permission.ordinal(), mediaChanged(cb));
        }

        @Override
        public MeetingChatPermission getAttendeeChatPermission() {
            Response<ChatSetting> chat = MeetingSetting.getChatSetting(meetingId);
            return chat.isSuccess() ? MeetingChatPermission.values()[chat.getData().getAttendeePermission().swigValue()] : MeetingChatPermission.INVALID;
        }

        @Override
        public void setAttendeeChatPermission(MeetingChatPermission permission, ApiCallback<Void, BizCodeModel> cb) {
            // Listeners learn only that the chat setting changed: null stands in for both the old
            // and the new setting.
            MeetingSetting.setAttendeeChatPermission(meetingId, permission.ordinal(), new SettingCallback<>(cb, null, listener -> listener.onChatSettingChanged(meetingId, null, null)));
        }

        @Override
        public MeetingChatPermission getAudienceChatPermission() {
            Response<ChatSetting> chat = MeetingSetting.getChatSetting(meetingId);
            return chat.isSuccess() ? MeetingChatPermission.values()[chat.getData().getAudiencePermission().swigValue()] : MeetingChatPermission.INVALID;
        }

        @Override
        public void setAudienceChatPermission(MeetingChatPermission permission, ApiCallback<Void, BizCodeModel> cb) {
            MeetingSetting.setAudienceChatPermission(meetingId, permission.ordinal(), new SettingCallback<>(cb, null, listener -> listener.onChatSettingChanged(meetingId, null, null)));
        }

        @Override
        public MeetingLobbySetting getLobbySetting() {
            Response<LobbySetting> lobby = MeetingSetting.getLobbySetting(meetingId);
            if (!lobby.isSuccess()) {
                // Returns null, not a default setting, when the query fails; setLobby then passes
                // that null on as the old value.
                return null;
            }
            MeetingLobbySetting setting = new MeetingLobbySetting();
            setting.setEnable(lobby.getData().getEnabled());
            return setting;
        }

        /** Turns the lobby on or off. */
        @Override
        public void setLobby(boolean enableLobby, MeetingAutoAdmitted autoAdmittedType, ApiCallback<Void, BizCodeModel> cb) {
            LobbySetting setting = new LobbySetting();
            // The setting sent to the engine carries only the enabled flag.
            setting.setEnabled(enableLobby);
            MeetingLobbySetting old = getLobbySetting();
            // The old value is read before the request. The new one is queried inside the event,
            // once for each listener, when the success arrives.
            MeetingSetting.setLobby(meetingId, setting, new SettingCallback<>(cb, null, listener -> listener.onLobbySettingChanged(meetingId, old, getLobbySetting())));
        }

        /** The languages the meeting's interpreters speak into, each its own audio channel. */
        @Override
        public List<TranslationLanguageEntity> getTranslationLanguages() {
            List<TranslationLanguageEntity> languages = new ArrayList<>();
            Response<ArrayList<TranslationLanguage>> response = MeetingUsers.getTranslationLanguages(meetingId);
            if (response.isSuccess()) {
                for (TranslationLanguage language : response.getData()) {
                    languages.add(language(language));
                }
            }
            return languages;
        }

        /** This device as an interpreter: the language it speaks into (id 0, the original, when it interprets none). */
        @Override
        public InterpreterInfoEntity getSelfInterpretInfo() {
            Response<InterpreterInfo> response = MeetingUsers.getSelfInterpretInfo(meetingId);
            // A failed query becomes an empty InterpreterInfo, which the language helper turns
            // into entities with nothing set.
            return interpreter(response.isSuccess() ? response.getData() : new InterpreterInfo());
        }

        private InterpreterInfoEntity interpreter(InterpreterInfo info) {
            InterpreterInfoEntity entity = new InterpreterInfoEntity();
            entity.setActiveLanguage(language(info.getActiveLanguage()));
            entity.setFirstLanguage(language(info.getFirstLanguage()));
            entity.setSecondLanguage(language(info.getSecondLanguage()));
            entity.setDisplayName(info.getDisplayName());
            entity.setUserId(info.getUserId());
            return entity;
        }

        /** The language this device, an interpreter, speaks into now: one of its two (the bar's switch). */
        @Override
        public void setActiveLanguage(TranslationLanguageEntity language, ApiCallback<Void, BizCodeModel> callback) {
            com.lanvilio.aqua.meetingself.types.TranslationLanguage active = ModelUtil.convert(language);
            // There is no local state to keep. Listeners hear only failures, through
            // onSetActiveLanguageFailed with the language in its engine form.
            MeetingSelf.setActiveLanguage(meetingId, active, new SelfCallback(callback, () -> { }, (listener, code, msg) -> {
                if (code != CallResult.SUCCESS) {
                    listener.onSetActiveLanguageFailed(meetingId, active);
                }
            }));
        }

        /** The app's form of an engine language; none is the original sound (id 0). */
        private TranslationLanguageEntity language(TranslationLanguage language) {
            TranslationLanguageEntity entity = new TranslationLanguageEntity();
            // A null engine language yields an entity with nothing set rather than null, so
            // callers always get an object.
            if (language != null) {
                entity.setId(language.getId());
                entity.setName(language.getName());
            }
            return entity;
        }

        /** Whether the meeting's interpretation runs: its languages can be heard. */
        @Override
        public boolean isInterpretationStarted() {
            Response<Boolean> started = MeetingSetting.isInterpretationStarted(meetingId);
            return started.isSuccess() && started.getData();
        }

        /** The audio channels this device hears: 0 is the original sound, others a language's. */
        @Override
        public List<Integer> getAudioRecvChannel() {
            CommonVectorResponse response = Audio.getAudioRecvChannel(meetingId);
            // Returns a new list the caller may change freely. Either a failed code or null data
            // gives an empty list.
            return response.getBizCode() == CallResult.SUCCESS && response.getData() != null ? new ArrayList<>(response.getData()) : new ArrayList<>();
        }

        @Override
        public void setAudioRecvChannel(List<Integer> usersAdd, List<Integer> usersRemove, ApiCallback<Object, BizCodeModel> cb) {
            Audio.setAudioRecvChannel(meetingId, new ListInt(usersAdd), new ListInt(usersRemove), audioCallback(cb));
        }

        @Override
        public int getAudioStreamVolume(AudioStreamTypeEntity type) {
            CommonIntResponse response = Audio.getAudioStreamVolume(meetingId, ModelUtil.convert(type));
            // A failed query reads as volume 0, indistinguishable from a real 0.
            return response.getBizCode() == CallResult.SUCCESS ? response.getData() : 0;
        }

        @Override
        public void setAudioStreamVolume(AudioStreamTypeEntity type, int volume, ApiCallback<Object, BizCodeModel> cb) {
            Audio.setAudioStreamVolume(meetingId, ModelUtil.convert(type), volume, audioCallback(cb));
        }

        private AudioBizCodeCallback audioCallback(ApiCallback<Object, BizCodeModel> cb) {
            return new AudioBizCodeCallback() {
                @Override
                public void onAudioBizCodeCallback(int bizCode, String msg) {
                    // A null callback makes the answer silent. On success the numeric code itself
                    // is boxed and passed as the Object result.
                    if (cb == null) {
                        return;
                    }
                    if (bizCode == CallResult.SUCCESS) {
                        cb.onSuccess(bizCode);
                    } else {
                        cb.onFailure(biz(bizCode, msg));
                    }
                }
            };
        }

        /** Whether the meeting's voice AI (speech to text) runs. */
        @Override
        public boolean isAsrServiceAvailable() {
            Response<Boolean> enabled = MeetingSubtitle.getEnableVoiceAi(meetingId);
            return enabled.isSuccess() && enabled.getData();
        }

        /** The meeting's transcript so far, each sentence with its speaker and its second in the meeting. */
        @Override
        public AsyncTask getSubtitleHistory(ApiCallback<SubtitleResponseData, Integer> cb) {
            // Runs synchronously and returns null instead of a task. The callback has already
            // fired before this method returns, and there is nothing to cancel.
            Response<ArrayList<SubtitleInfo>> history = MeetingSubtitle.getSubtitleHistory(meetingId);
            if (!history.isSuccess()) {
                // On failure the callback receives the engine's biz code through its Integer error
                // type.
                cb.onFailure(history.getBizCode());
                return null;
            }
            SubtitleResponseData data = new SubtitleResponseData();
            data.setSubtitleList(sentences(history.getData()));
            cb.onSuccess(data);
            return null;
        }

        /** The app's form of the engine's sentences, each with its second in the meeting. */
        private List<SubtitleEntity> sentences(List<SubtitleInfo> infos) {
            List<SubtitleEntity> sentences = new ArrayList<>();
            for (SubtitleInfo info : infos) {
                SubtitleEntity sentence = new SubtitleEntity();
                sentence.setSentenceId(info.getSentenceId());
                sentence.setContent(info.getContent());
                sentence.setStatus(info.getStatus());
                sentence.setTime(info.getTimestamp());
                // Seconds since this device joined, clamped to 0 for sentences from before it
                // joined. For example, timestamp 125500 with joinTime 120000 gives 5500 / 1000 =
                // 5; timestamp 110000 gives -10, which becomes 0.
                sentence.setCreateSecond((int) Math.max(0, (info.getTimestamp() - joinTime) / 1000));
                sentence.setDisplayName(info.getSender().getDisplayName());
                sentence.setSubjectId(info.getSender().getSubjectId());
                sentences.add(sentence);
            }
            return sentences;
        }

        /** Hands the engine's new sentences of this meeting to the meeting listeners. */
        private final MeetingSubtitleObserver subtitleObserver = new MeetingSubtitleObserver() {
            @Override
            public void onNewSubtitles(int confId, ArrayList<SubtitleInfo> infos) {
                // Registered with the engine-wide MeetingSubtitle, so subtitles of other meeting
                // ids arrive here too and are dropped.
                if (confId != meetingId) {
                    return;
                }
                // Converted once, and the same list goes to every listener for both events, so a
                // listener that changes it affects the others.
                List<SubtitleEntity> sentences = sentences(infos);
                for (IMeetingListener listener : meetingListeners) {
                    listener.onNewSubtitles(meetingId, sentences);
                    listener.onRealtimeSubtitleRefresh(meetingId, sentences);
                }
            }
        };

        /** Tells the meeting listeners who joins or leaves, whose hands go up or down, and when the meeting's host makes this device an interpreter, or no longer one. */
        private final MeetingUsersObserver usersObserver = new MeetingUsersObserver() {
            /** The hands up before the change: those up now but the ones just raised, and the ones just lowered. */
            @Override
            public void OnHandUpChanged(int confId, ListUserSimpleInfo raised, ListUserSimpleInfo lowered) {
                if (confId == meetingId) {
                    // Rebuilds the list from before the change. Start from the lowered users, then
                    // add each user now up who was not just raised. For example, now {1,2,3},
                    // raised {3} and lowered {4} give before {4,1,2}.
                    List<MeetingSimpleMemberInfo> now = getHandingupAllList();
                    List<MeetingSimpleMemberInfo> before = ModelUtil.convert(lowered);
                    List<Integer> raisedIds = new ArrayList<>();
                    raised.forEach(user -> raisedIds.add(user.getUserId()));
                    now.stream().filter(user -> !raisedIds.contains(user.getUserId())).forEach(before::add);
                    meetingListeners.forEach(listener -> listener.onHandUpChanged(meetingId, before, now));
                }
            }

            @Override
            public void OnInteractiveUserAdded(int confId, ListMeetingUserInfo added) {
                if (confId == meetingId) {
                    // Only the user id and display name are copied from each added engine user.
                    List<MeetingMemberInfo> members = new ArrayList<>();
                    for (com.lanvilio.aqua.meetingusers.types.MeetingUserInfo user : added) {
                        MeetingMemberInfo member = new MeetingMemberInfo();
                        member.setUserId(user.getUserId());
                        member.setDisplayName(user.getDisplayName());
                        members.add(member);
                    }
                    meetingListeners.forEach(listener -> listener.onInteractiveUserAdded(meetingId, members));
                }
            }

            @Override
            public void OnInteractiveUserDeleted(int confId, ListDeletedUser deleted) {
                if (confId == meetingId) {
                    List<MeetingDeletedMember> members = ModelUtil.convert(deleted);
                    meetingListeners.forEach(listener -> listener.onInteractiveUserDeleted(meetingId, members));
                }
            }

            @Override
            public void OnSelfInterpretationUpdate(int confId, InterpreterInfo info, boolean isFirstTime) {
                if (confId == meetingId) {
                    // Converted once per event and shared by all listeners.
                    InterpreterInfoEntity entity = interpreter(info);
                    meetingListeners.forEach(listener -> listener.onSelfInterpretationUpdate(meetingId, entity, isFirstTime));
                }
            }

            @Override
            public void OnInterpreterCancelled(int confId, boolean entire) {
                if (confId == meetingId) {
                    meetingListeners.forEach(listener -> listener.onInterpreterCancelled(meetingId, entire));
                }
            }
        };

        /** Tells the meeting listeners when this meeting's interpretation starts or finishes. */
        private final MeetingSettingObserver settingObserver = new MeetingSettingObserver() {
            @Override
            public void onNotifyInterpretationStart(int confId) {
                // Each observer method checks the meeting id because the observer is registered
                // engine-wide.
                if (confId == meetingId) {
                    meetingListeners.forEach(listener -> listener.onNotifyInterpretationStart(meetingId));
                }
            }

            @Override
            public void onNotifyInterpretationFinish(int confId) {
                if (confId == meetingId) {
                    meetingListeners.forEach(listener -> listener.onNotifyInterpretationFinish(meetingId));
                }
            }
        };

        /** Who has spoken in the transcript. */
        @Override
        public AsyncTask getUserIds(ApiCallback<List<SubtitleSpeakerEntity>, Void> cb) {
            Response<ArrayList<com.lanvilio.aqua.meeting_subtitle.Sender>> users = MeetingSubtitle.getUsers(meetingId);
            if (!users.isSuccess()) {
                // On failure the callback receives null as its Void error, and the method returns
                // null synchronously.
                cb.onFailure(null);
                return null;
            }
            List<SubtitleSpeakerEntity> speakers = new ArrayList<>();
            for (com.lanvilio.aqua.meeting_subtitle.Sender user : users.getData()) {
                SubtitleSpeakerEntity speaker = new SubtitleSpeakerEntity();
                speaker.setDisplayName(user.getDisplayName());
                speaker.setSubjectId(user.getSubjectId());
                speakers.add(speaker);
            }
            cb.onSuccess(speakers);
            return null;
        }

        private SettingCallback<Void> mediaChanged(ApiCallback<Void, BizCodeModel> cb) {
            // Listeners learn only that the media setting changed, with null for both the old and
            // the new setting.
            return new SettingCallback<>(cb, null, listener -> listener.onMediaSettingChanged(meetingId, null, null));
        }

        /** Whether this device shows the meeting's live subtitles; the user turns them on and off. */
        private volatile boolean subtitleAvailable;

        @Override
        public boolean isSubtitleAvailable() {
            return subtitleAvailable;
        }

        @Override
        public void setSubtitleAvailable(boolean available) {
            subtitleAvailable = available;
            // Listeners hear every set, even when the value did not change.
            for (IMeetingListener listener : meetingListeners) {
                listener.onSubtitleAvailable(available);
            }
        }

        /** Live captions are the meeting's voice AI transcript. */
        @Override
        public boolean isLiveCaptionEnabled() {
            // Follows the engine's voice AI state on each call; a failed query reads as off.
            return isAsrServiceAvailable();
        }

        /** A meeting call's handler stands once the engine has joined the meeting. */
        @Override
        public boolean isInit() {
            // Always true, because an EngineMeeting exists only after the engine reported a
            // successful start or join.
            return true;
        }

        /**
         * Answers a setting, recording or live stream request's caller with the answer and, once the
         * engine took the change, tells the meeting listeners.
         */
        private final class SettingCallback<T> extends Callback<Void> {
            private final ApiCallback<T, BizCodeModel> callback;
            private final T answer;
            private final java.util.function.Consumer<IMeetingListener> event;

            /**
             * answer is what the caller's onSuccess receives: null for setting requests and true
             * for record and live stream requests.
             */
            SettingCallback(ApiCallback<T, BizCodeModel> callback, T answer, java.util.function.Consumer<IMeetingListener> event) {
                this.callback = callback;
                this.answer = answer;
                this.event = event;
            }

            @Override
            public void onSuccess(Void result) {
                if (callback != null) {
                    callback.onSuccess(answer);
                }
                // Listeners are told only on success; a failure reaches the caller alone, unlike
                // SelfCallback, which tells listeners either way.
                for (IMeetingListener listener : meetingListeners) {
                    event.accept(listener);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                if (callback != null) {
                    callback.onFailure(biz(errorCode, errorDescription));
                }
            }
        }

        /** Ends the call once the engine has let the meeting go. */
        private final class FinishCallback extends Callback<Void> {
            private final ApiCallback<Void, BizCodeModel> callback;

            FinishCallback(ApiCallback<Void, BizCodeModel> callback) {
                this.callback = callback;
            }

            @Override
            public void onSuccess(Void result) {
                // finish runs before the caller's onSuccess, so by then the call has left calls
                // and, if it was active, the app is IDLE.
                finish(meetingId, biz(CallResult.SUCCESS, ""));
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                // On failure the call stays in calls and stays active; only the caller hears about
                // it.
                if (callback != null) {
                    callback.onFailure(biz(errorCode, errorDescription));
                }
            }
        }

        /** The meeting's cloud recording as the engine keeps it; INVALID where the engine has none. */
        @Override
        public MeetingRecordStatus getCloudRecordState() {
            Response<RecordState.Data> state = MeetingRecord.getCloudRecordState(meetingId);
            if (!state.isSuccess()) {
                return MeetingRecordStatus.INVALID;
            }
            // Any engine state not listed maps to STOP, including a stopped one.
            switch (state.getData().getData()) {
                case RecordState.Starting:
                    return MeetingRecordStatus.STARTING;
                case RecordState.Started:
                    return MeetingRecordStatus.START;
                case RecordState.Pausing:
                    return MeetingRecordStatus.PAUSING;
                case RecordState.Paused:
                    return MeetingRecordStatus.PAUSE;
                case RecordState.Stopping:
                    return MeetingRecordStatus.STOPPING;
                case RecordState.ReConnecting:
                    return MeetingRecordStatus.RECONNECTING;
                default:
                    return MeetingRecordStatus.STOP;
            }
        }

        @Override
        public void cloudRecordStart(ApiCallback<Boolean, BizCodeModel> cb) {
            // On success each listener gets recordChanged, which queries the state again at that
            // moment, so listeners see whatever the engine reports then.
            MeetingRecord.startCloudRecord(meetingId, new SettingCallback<>(cb, true, this::recordChanged));
        }

        @Override
        public void cloudRecordPause(ApiCallback<Boolean, BizCodeModel> cb) {
            MeetingRecord.pauseCloudRecord(meetingId, new SettingCallback<>(cb, true, this::recordChanged));
        }

        @Override
        public void cloudRecordResume(ApiCallback<Boolean, BizCodeModel> cb) {
            MeetingRecord.resumeCloudRecord(meetingId, new SettingCallback<>(cb, true, this::recordChanged));
        }

        @Override
        public void cloudRecordFinish(ApiCallback<Boolean, BizCodeModel> cb) {
            MeetingRecord.stopCloudRecord(meetingId, new SettingCallback<>(cb, true, this::recordChanged));
        }

        /** Tells a listener of the cloud recording's new state, changed by this device. */
        private void recordChanged(IMeetingListener listener) {
            PolymericRecordEntity record = new PolymericRecordEntity();
            record.setRecordType(MeetingRecordType.Cloud);
            record.setRecordStatus(getCloudRecordState());
            // allowOperate follows whether this device is host or co-host when the event fires.
            record.setAllowOperate(selfIsHoster());
            listener.onPolymericRecordStateChanged(meetingId, record, true, biz(CallResult.SUCCESS, ""));
        }

        /** The platforms the meeting's server lets it stream live to. */
        @Override
        public ArrayList<LivePlatform> getLiveStreamPlatforms() {
            ArrayList<LivePlatform> platforms = new ArrayList<>();
            Response<ArrayList<LiveStreamPlatform.Data>> response = MeetingControl.getLiveStreamPlatforms(meetingId);
            if (response.isSuccess()) {
                for (LiveStreamPlatform.Data platform : response.getData()) {
                    // Platform values index LivePlatform; 0 and values past the enum's end are
                    // skipped rather than mapped.
                    if (platform.getData() > 0 && platform.getData() < LivePlatform.values().length) {
                        platforms.add(LivePlatform.values()[platform.getData()]);
                    }
                }
            }
            return platforms;
        }

        /** The meeting may stream live where its server offers a platform to stream to. */
        @Override
        public boolean enableRtmp() {
            // Queries the engine on every call; a failed query means no platforms, so false.
            return !getLiveStreamPlatforms().isEmpty();
        }

        @Override
        public MeetingRtmpStatus getRtmpStatus() {
            Response<LiveStreamState.Data> state = MeetingControl.getAllLiveStreamState(meetingId);
            if (!state.isSuccess()) {
                return MeetingRtmpStatus.INVALID;
            }
            switch (state.getData().getData()) {
                case LiveStreamState.Starting:
                    return MeetingRtmpStatus.STARTING;
                case LiveStreamState.Started:
                    return MeetingRtmpStatus.START;
                case LiveStreamState.Paused:
                    return MeetingRtmpStatus.PAUSE;
                default:
                    return MeetingRtmpStatus.STOP;
            }
        }

        @Override
        public void rtmpStart(ApiCallback<Boolean, BizCodeModel> cb) {
            // liveChanged(getRtmpStatus()) is evaluated now, so the old status is the one from
            // before the request, while the new status is queried when the event fires.
            MeetingControl.startLiveStream(meetingId, new SettingCallback<>(cb, true, liveChanged(getRtmpStatus())));
        }

        @Override
        public void rtmpPause(ApiCallback<Boolean, BizCodeModel> cb) {
            MeetingControl.pauseLiveStream(meetingId, new SettingCallback<>(cb, true, liveChanged(getRtmpStatus())));
        }

        @Override
        public void rtmpResume(ApiCallback<Boolean, BizCodeModel> cb) {
            MeetingControl.resumeLiveStream(meetingId, new SettingCallback<>(cb, true, liveChanged(getRtmpStatus())));
        }

        @Override
        public void rtmpFinish(ApiCallback<Boolean, BizCodeModel> cb) {
            MeetingControl.stopLiveStream(meetingId, new SettingCallback<>(cb, true, liveChanged(getRtmpStatus())));
        }

        private java.util.function.Consumer<IMeetingListener> liveChanged(MeetingRtmpStatus old) {
            return listener -> listener.onRtmpStatusChange(meetingId, old, getRtmpStatus(), false);
        }

        @Override
        public boolean isVoteEnable() {
            Response<Boolean> enabled = MeetingSetting.isVoteEnable(meetingId);
            return enabled.isSuccess() && enabled.getData();
        }

        /** The vote running in the meeting, or none. */
        @Override
        public VoteMainInfo getCurrentActiveVote() {
            Response<com.lanvilio.aqua.meeting_vote.VoteMainInfo> response = MeetingVote.getCurrentActiveVote(meetingId);
            if (!response.isSuccess() || response.getData() == null) {
                return null;
            }
            VoteMainInfo vote = new VoteMainInfo();
            vote.setVoteId(response.getData().getVoteId());
            vote.setTitle(response.getData().getName());
            vote.setVoted(response.getData().getVoted());
            // The engine's status is used as an ordinal into VoteStatusEntity, so that enum must
            // keep the engine's numbering.
            vote.setStatus(VoteStatusEntity.values()[response.getData().getStatus()]);
            return vote;
        }

        /** A vote's questions, each followed by its options. */
        @Override
        public void getVoteDetailInfo(String voteId, ApiCallback<List<BaseVoteItemEntity>, Void> cb) {
            Response<VoteDetailInfo> detail = MeetingVote.getVoteDetailInfo(meetingId, voteId);
            if (!detail.isSuccess()) {
                // On failure the callback receives null as its Void error.
                cb.onFailure(null);
                return;
            }
            List<BaseVoteItemEntity> items = new ArrayList<>();
            // Flattened into one list: each question item is followed by its option items, all
            // tagged with the vote id. For example, two questions with 3 and 2 options give 7
            // items, in the order Q, O, O, O, Q, O, O.
            for (VoteQuestionInfo question : detail.getData().getQuestions()) {
                items.add(voteItem(voteId, BaseVoteItemEntity.QUESTION, question.getText()));
                for (OptionData option : question.getOptions()) {
                    items.add(voteItem(voteId, BaseVoteItemEntity.OPTION, option.getText()));
                }
            }
            cb.onSuccess(items);
        }

        private BaseVoteItemEntity voteItem(String voteId, int type, String name) {
            BaseVoteItemEntity item = new BaseVoteItemEntity();
            item.setVoteId(voteId);
            item.setItemType(type);
            item.setName(name);
            return item;
        }

        /** Hands the engine's vote starts and ends of this meeting to the meeting listeners. */
        private final MeetingVoteObserver voteObserver = new MeetingVoteObserver() {
            @Override
            public void onVoteStatusUpdate(int confId, String voteId, int status) {
                if (confId != meetingId) {
                    return;
                }
                for (IMeetingListener listener : meetingListeners) {
                    // Listeners get the engine's VoteStatus through swigToEnum, not the app's
                    // VoteStatusEntity that getCurrentActiveVote uses.
                    listener.onVoteStatusUpdate(meetingId, voteId, VoteStatus.swigToEnum(status));
                }
            }
        };
    }

    /** Tells one meeting listener of a self change. */
    private interface SelfEvent {
        /**
         * Receives the success code with an empty message, or the engine's error code and
         * description.
         */
        void tell(IMeetingListener listener, int code, String msg);
    }

    /** Keeps a self change the engine confirmed, answers the request's caller and tells the meeting listeners, success or not. */
    private final class SelfCallback extends Callback<Void> {
        private final ApiCallback<Void, BizCodeModel> callback;
        private final Runnable change;
        private final SelfEvent event;

        SelfCallback(ApiCallback<Void, BizCodeModel> callback, Runnable change, SelfEvent event) {
            this.callback = callback;
            this.change = change;
            this.event = event;
        }

        @Override
        public void onSuccess(Void result) {
            // The local change runs first, so the caller and the listeners already see the new
            // self state when they are told.
            change.run();
            if (callback != null) {
                callback.onSuccess(null);
            }
            for (IMeetingListener listener : meetingListeners) {
                event.tell(listener, CallResult.SUCCESS, "");
            }
        }

        @Override
        public void onFailure(int errorCode, String errorDescription) {
            if (callback != null) {
                callback.onFailure(biz(errorCode, errorDescription));
            }
            // On failure the local self state is left unchanged, and listeners still get the event
            // with the engine's code.
            for (IMeetingListener listener : meetingListeners) {
                event.tell(listener, errorCode, errorDescription);
            }
        }
    }

    /**
     * One subscriber for the whole service, shared across calls; finish clears it when the active
     * call ends.
     */
    private final VideoSubscriber subscriber = new VideoSubscriber();

    @Override
    public VideoSubscriber getSubscriber() {
        return subscriber;
    }
}
