package app.meeting.call.manager;

import android.Manifest;
import android.app.Activity;
import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.ylservice.ServiceManager;
import android.content.Context;
import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.meeting_profile.MeetingProfile;
import com.lanvilio.aqua.meeting_profile.MeetingStreamMode;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecConfig;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.meeting.MeetingJoinParams;
import com.lanvilio.meeting.MeetingParams;
import com.lanvilio.router.IMeetingUIRouter;
import com.lanvilio.service.meeting.ylservice.model.VideoCodecConfigEntity;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.EmptyMeetingHandler;
import com.lanvilio.ylservice.call.impl.chat.MeetingChatHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.qa.QAHandler;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.concurrent.CopyOnWriteArrayList;

import app.callstate.CallStateListener;
import app.permission.PermissionHelper;
import app.permission.PermissionManager;
import callback.ResultCallback;
import listener.MeetingProfileListener;
import listener.MeetingStateListener;
import routing.RouterHelper;
import listener.VideoListener;
import stream.StreamModeHelper;

/**
 * The app's meeting state (idle, joining, in the meeting), told to its listeners as it changes.
 */
public final class MeetingManager {

    private static final MeetingManager INSTANCE = new MeetingManager();

    private final CopyOnWriteArrayList<MeetingStateListener> meetingStateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<CallStateListener> callStateListeners = new CopyOnWriteArrayList<>();
    private volatile MeetingState meetingState = MeetingState.IDLE;
    /**
     * The handlers that answer while no call runs: a meeting that holds no state, no media, and the
     * Q&A of no meeting (the engine holds none for id -1).
     */
    private final IHandlerGroup handlerGroup = new IHandlerGroup() {
        private final IMeetingHandler emptyMeeting = new EmptyMeetingHandler(new InnerMeetingObserver());

        @Override
        public IMeetingHandler getMeeting() {
            return emptyMeeting;
        }

        @Override
        public IMediaHandler getMedia() {
            return null;
        }

        @Override
        public QAHandler getQA() {
            return emptyQA;
        }

        private final QAHandler emptyQA = new QAHandler(-1, new java.util.ArrayList<>());

        @Override
        public MeetingChatHandler getChat() {
            return emptyChat;
        }

        private final MeetingChatHandler emptyChat = new MeetingChatHandler(-1);
    };

    private MeetingManager() {
    }

    public static MeetingManager getInstance() {
        return INSTANCE;
    }

    public void addMeetingStateListener(MeetingStateListener listener) {
        meetingStateListeners.addIfAbsent(listener);
    }

    public void removeMeetingStateListener(MeetingStateListener listener) {
        meetingStateListeners.remove(listener);
    }

    public void addListener(CallStateListener listener) {
        callStateListeners.addIfAbsent(listener);
    }

    public void removeListener(CallStateListener listener) {
        callStateListeners.remove(listener);
    }

    /** The handlers of the current call (those of no call while none runs). */
    public IHandlerGroup getHandlerGroup() {
        return com.lanvilio.ylservice.ServiceManager.getCallService().getActiveCall();
    }

    /** The handlers that answer while no call runs. */
    public IHandlerGroup getIdleHandlerGroup() {
        return handlerGroup;
    }

    public MeetingState getMeetingState() {
        return meetingState;
    }

    /** Moves to the given state and tells every listener, when it differs from the current one. */
    public void setMeetingState(MeetingState state) {
        if (state == meetingState) {
            return;
        }
        meetingState = state;
        for (MeetingStateListener listener : meetingStateListeners) {
            listener.onMeetingStateChanged(state);
        }
        for (CallStateListener listener : callStateListeners) {
            listener.onMeetingStateChanged(state);
        }
    }

    /** Ends the session's meeting state on logout: back to idle, told to the listeners. */
    public void release() {
        setMeetingState(MeetingState.IDLE);
    }

    /** The phone call's state, as the phone service tells it; idle when no phone service runs. */
    public PhoneUiState getPhoneState() {
        IPhoneServiceRouter phone = RouterHelper.getService("/servicephone/service");
        return phone == null ? PhoneUiState.IDLE : phone.getPhoneUiState();
    }

    /** The running call's id, the engine's meeting id. */
    public int getCallId() {
        return ServiceManager.getCallService().getActiviteId();
    }

    /** The call's permissions were granted on a page the screen came back from: the meeting goes on with them. */
    public void continueAfterGrant(Activity activity, String[] permissions, boolean fromSettings) {
        onPermissionsGranted(permissions, null);
    }

    /** A permission stays denied after the screen came back: the meeting goes on without that device. */
    public void continueAfterDenial(Activity activity) {
        onPermissionsDenied(null, null);
    }

    /** Keeps the microphone's and the camera's grants (all of the call's, when none are named). */
    public void onPermissionsGranted(String[] permissions, int[] grantResults) {
        String[] granted = permissions != null ? permissions : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        for (String permission : granted) {
            PermissionManager.getInstance().updatePermissionState(permission, PermissionHelper.isPermissionGranted(permission));
        }
    }

    /** Without the microphone or the camera permission, the running meeting goes on with that device off. */
    public void onPermissionsDenied(String[] permissions, int[] grantResults) {
        IMeetingHandler meeting = ServiceManager.getCallService().getActiveCall().getMeeting();
        MeetingMemberInfo self = meeting.selfGetInfo();
        if (self.getAudioSendOn() && !PermissionHelper.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            meeting.selfMute(null);
        }
        if (self.getVideoSendOn() && !PermissionHelper.isPermissionGranted(Manifest.permission.CAMERA)) {
            meeting.selfSetVideoOff(null);
        }
    }


    // The meeting service's settings (/meeting/service): the engine's meeting profile keeps them;
    // the share mode, 4K sharing and the listeners are the app's own.

    private final CopyOnWriteArrayList<MeetingProfileListener> profileListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    private volatile boolean active;
    private volatile int videoShareModeConfig;
    private volatile boolean shareIn4K;

    /** A profile value the engine does not answer reads as off (or 0). */
    private static boolean on(Response<Boolean> response) {
        return response != null && response.isSuccess() && Boolean.TRUE.equals(response.getData());
    }

    public void initialize() {
        initialized = true;
    }

    public void unInitialize() {
        initialized = false;
        profileListeners.clear();
        videoListeners.clear();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void addMeetingProfileListener(MeetingProfileListener listener) {
        profileListeners.addIfAbsent(listener);
    }

    public void removeMeetingProfileListener(MeetingProfileListener listener) {
        profileListeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public boolean enableAutoPickComing() {
        return on(MeetingProfile.getAutoAnswerEnable());
    }

    public void setEnableAutoPickComing(boolean enable) {
        MeetingProfile.setAutoAnswerEnable(enable);
    }

    public boolean getAudioIncentiveShowSelf() {
        return on(MeetingProfile.getShowVoiceIncentiveEnable());
    }

    public void setAudioIncentiveShowSelf(boolean showSelf) {
        MeetingProfile.setShowVoiceIncentiveEnable(showSelf);
    }

    public boolean getDoNotDisturb() {
        return on(MeetingProfile.getDnd());
    }

    public void setDoNotDisturb(boolean enable) {
        MeetingProfile.setDnd(enable);
    }

    public boolean getIsHideLocalView() {
        return on(MeetingProfile.getHideSelfViewEnable());
    }

    public void setHideLocalView(boolean enable) {
        MeetingProfile.setHideSelfViewEnable(enable);
    }

    public int getMaxVideoBandwidth() {
        Response<Integer> response = MeetingProfile.getMaxVideoBandwidth();
        return response != null && response.isSuccess() ? response.getData() : 0;
    }

    public void setMaxVideoBandwidth(int bandwidth) {
        MeetingProfile.setMaxVideoBandwidth(bandwidth);
    }

    public int getMeetingMainStreamMode() {
        Response<MeetingStreamMode.Data> response = MeetingProfile.getMeetingStreamMode();
        return response != null && response.isSuccess() ? response.getData().getData() : MeetingStreamMode.SingleStream;
    }

    public void setMeetingMainStreamMode(int mode) {
        MeetingProfile.setMeetingMainStreamMode(StreamModeHelper.toStreamMode(mode));
    }

    public boolean isCanUseHdEncode() {
        return on(MeetingProfile.isEnableHdVideoEncode());
    }

    public boolean isSupportHdEncode() {
        return on(MeetingProfile.isEnableHdVideoCodec());
    }

    /** The engine's codec abilities, handed on as the app's entity. */
    public void getVideoCodecConfig(ResultCallback<VideoCodecConfigEntity, ErrorInfo> callback) {
        MeetingProfile.getVideoCodecConfig(new Callback<VideoCodecConfig>() {
            @Override
            public void onSuccess(VideoCodecConfig config) {
                VideoCodecConfigEntity entity = new VideoCodecConfigEntity();
                entity.setCanUseHdEncode(config.getCanUseHdEncode());
                entity.setCanUseHdDecode(config.getCanUseHdDecode());
                entity.setSupportHdEncode(config.getSupportHdEncode());
                entity.setSupportHdDecode(config.getSupportHdDecode());
                callback.onSuccess(entity);
            }

            @Override
            public void onFailure(int errorCode, String errorDescription) {
                callback.onFailure(new ErrorInfo(errorCode, errorDescription));
            }
        });
    }

    public int getVideoShareModeConfig() {
        return videoShareModeConfig;
    }

    public void setVideoShareModeConfig(int config) {
        videoShareModeConfig = config;
    }

    public void set4KShareEnable(boolean enable) {
        shareIn4K = enable;
    }

    public void setDefaultOpenCamera(boolean enable) {
        MeetingProfile.setCamEnabledByDefault(enable);
    }

    public void setDefaultOpenMic(boolean enable) {
        MeetingProfile.setMicEnabledByDefault(enable);
    }

    public void setSkipMeetingNowInvitingView(boolean enable) {
        MeetingProfile.setSkipMeetingNowInvitingView(enable);
    }

    /** Joins the meeting of the params again through the meeting router, with their audio and video modes (2 off). */
    public static void joinMeeting(Context context, int meetingType, MeetingParams params) {
        IMeetingUIRouter router = RouterHelper.getService("/yltalk/router");
        if (router == null) {
            return;
        }
        MeetingJoinParams joinParams = new MeetingJoinParams();
        joinParams.setAudioState(params.getAudioMode());
        joinParams.setVideoState(params.getVideoMode());
        router.joinMeeting(context, params.getMeetingId(), joinParams);
    }

    /** The running meeting as it stands now (no meeting: nobody in it). */
    public MeetingStatus getMeetingStatus() {
        return new MeetingStatus(getHandlerGroup().getMeeting().getAllMembers().size());
    }
}
