package app.meeting.call.manager;

import android.Manifest;
import android.app.Activity;

import com.lanvilio.router.IPhoneServiceRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.InnerMeetingObserver;
import com.lanvilio.ylservice.call.impl.EmptyMeetingHandler;
import com.lanvilio.ylservice.call.impl.media.IMediaHandler;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.qa.QAHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.concurrent.CopyOnWriteArrayList;

import app.callstate.CallStateListener;
import app.permission.PermissionHelper;
import app.permission.PermissionManager;
import listener.MeetingStateListener;
import routing.RouterHelper;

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
}
