package manager;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.CallInfo;
import com.lanvilio.aqua.call.CallParam;
import com.lanvilio.aqua.call.CallState;
import com.lanvilio.aqua.call.CallStateObserver;
import com.lanvilio.aqua.call.FinishInfo;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import api.MemberView;
import call.CallRequest;
import listener.MemberListener;
import logging.Logger2;
import phoneservice.EventBus;
import phonestate.PhoneStateEventListener;
import session.PhoneSession;

/**
 * The app's side of the engine's phone line: it places calls, follows each call's state through
 * the engine's call state observer, answers, refuses and hangs up, and tells the phone state
 * listeners the UI state the newest call stands in; the phone service's event bus hears each call
 * ring in and end. The engine reports on its own thread; the states are applied on the main thread.
 */
public class CallManager implements MemberView {
    private static final String TAG = "CallManager";
    private static final int SUCCESS = 900200;
    private static final int MEDIA_AUDIO = 0;
    private static final int MEDIA_VIDEO = 1;
    private static CallManager instance;

    private final Map<Integer, PhoneCall> calls = new LinkedHashMap<>();
    private final List<PhoneStateEventListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<MemberListener> memberListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PhoneUiState uiState = PhoneUiState.IDLE;
    private boolean microphoneEnabled;
    private boolean bluetoothEnabled;

    /** The newest call's session, or null without a call. */
    public PhoneSession getCurrentCall() {
        PhoneCall call = getActiveCall();
        return call == null ? null : call.session;
    }

    /** One call on the line: its session, whether the user answered it, and its hang-up. */
    public class PhoneCall {
        private final PhoneSession session;
        private boolean answered;

        PhoneCall(PhoneSession session) {
            this.session = session;
        }

        public PhoneSession getSession() {
            return session;
        }

        public boolean isAnswered() {
            return answered;
        }

        public void setAnswered(boolean answered) {
            this.answered = answered;
        }

        /** An incoming call still ringing is refused; any other is hung up. */
        public void hangup() {
            int callId = session.getCallId();
            Response<Void> response = session.isIncoming() && session.getState() == CallState.Ring
                    ? Call.refuse(callId) : Call.hangUp(callId);
            if (response != null && !response.isSuccess()) {
                Logger2.e(TAG, "hangup " + callId + " failed: " + response.getMessage());
            }
        }
    }

    private final CallStateObserver engineObserver = new CallStateObserver() {
        @Override
        public void onConnecting(int callId) {
            post(() -> setState(callId, CallState.Connecting));
        }

        @Override
        public void onRing(int callId) {
            post(() -> onIncoming(callId));
        }

        @Override
        public void onRingBack(int callId) {
            post(() -> setState(callId, CallState.RingBack));
        }

        @Override
        public void onAnswering(int callId) {
            post(() -> setState(callId, CallState.Answering));
        }

        @Override
        public void onEstablished(int callId) {
            post(() -> {
                PhoneCall call = calls.get(callId);
                setState(callId, CallState.Talking);
                if (call != null) {
                    for (MemberListener listener : memberListeners) {
                        listener.onMemberJoined(callId, call.session.getRemoteNumber());
                    }
                }
            });
        }

        @Override
        public void onFinished(int callId, FinishInfo reason) {
            post(() -> onCallFinished(callId));
        }
    };

    public static synchronized CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    private CallManager() {
        start();
    }

    /** Follows the engine's phone line; starting again registers once more in place of the first. */
    public void start() {
        Call.removeCallStateObserver(engineObserver);
        Call.addCallStateObserver(engineObserver);
    }

    /** Places a call; returns its id, or -1 when the engine refuses it. */
    public int makeCall(String number, boolean video) {
        CallParam param = new CallParam().setMediaType(video ? MEDIA_VIDEO : MEDIA_AUDIO);
        return follow(Call.makePhoneCall(number, param), number, video);
    }

    /** Calls a meeting device's address from one of the accounts; returns the call's id, or -1. */
    public int makeAddressCall(String address, int callType, int accountId) {
        return follow(Call.makeCall2(address, callType, accountId), address, false);
    }

    private int follow(Response<Integer> response, String number, boolean video) {
        if (response == null || !response.isSuccess() || response.getData() == null) {
            Logger2.e(TAG, "call " + number + " failed: " + (response == null ? "no response" : response.getMessage()));
            return -1;
        }
        int callId = response.getData();
        calls.put(callId, new PhoneCall(new PhoneSession(callId, number, false, video)));
        updateUiState();
        return callId;
    }

    public PhoneCall getCall(int callId) {
        return calls.get(callId);
    }

    /** The newest call on the line, or null. */
    public PhoneCall getActiveCall() {
        PhoneCall active = null;
        for (PhoneCall call : calls.values()) {
            active = call;
        }
        return active;
    }

    /** Answers a ringing call (as video only when asked and the camera is granted), or refuses it. */
    public boolean answer(CallRequest request) {
        PhoneCall call = calls.get(request.getCallId());
        if (call == null) {
            return false;
        }
        Response<Void> response = request.isAnswer()
                ? Call.answer(request.getCallId(), request.isVideo() && request.isVideoGranted() ? MEDIA_VIDEO : MEDIA_AUDIO)
                : Call.refuse(request.getCallId());
        return response != null && response.isSuccess();
    }

    public void hangupAll() {
        for (PhoneCall call : new ArrayList<>(calls.values())) {
            call.hangup();
        }
    }

    public boolean isPhoneEnabled() {
        Response<Boolean> response = Call.getCallEnable();
        return response != null && Boolean.TRUE.equals(response.getData());
    }

    public PhoneUiState getPhoneUiState() {
        return uiState;
    }

    public void setMicrophoneEnabled(boolean enabled) {
        microphoneEnabled = enabled;
    }

    public void setBluetoothEnabled(boolean enabled) {
        bluetoothEnabled = enabled;
    }

    public void addPhoneStateListener(PhoneStateEventListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removePhoneStateListener(PhoneStateEventListener listener) {
        stateListeners.remove(listener);
    }

    @Override
    public void addMemberListener(MemberListener listener) {
        if (listener != null && !memberListeners.contains(listener)) {
            memberListeners.add(listener);
        }
    }

    @Override
    public void removeMemberListener(MemberListener listener) {
        memberListeners.remove(listener);
    }

    /** Runs at once on the main thread; from the engine's thread it is posted there. */
    private void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void onIncoming(int callId) {
        Response<CallInfo> response = Call.getCallInfo(callId);
        CallInfo info = response == null ? null : response.getData();
        PhoneSession session = new PhoneSession(callId, info == null ? "" : info.getNumber(), true, false);
        if (info != null) {
            session.setRemote(info.getDisplayName(), info.getInviteUri());
        }
        calls.put(callId, new PhoneCall(session));
        setState(callId, CallState.Ring);
        EventBus.getInstance().postIncomingCall(callId);
    }

    private void setState(int callId, int state) {
        PhoneCall call = calls.get(callId);
        if (call != null) {
            call.session.setState(state);
            updateUiState();
        }
    }

    private void onCallFinished(int callId) {
        PhoneCall call = calls.remove(callId);
        if (call != null) {
            for (MemberListener listener : memberListeners) {
                listener.onMemberLeft(callId, call.session.getRemoteNumber());
            }
        }
        updateUiState();
        EventBus.getInstance().postCallFinished(callId);
    }

    /** The UI state of the newest call: IDLE without one. Listeners hear each change. */
    private void updateUiState() {
        PhoneCall active = getActiveCall();
        PhoneUiState state = active == null ? PhoneUiState.IDLE : toUiState(active.session);
        if (state == uiState) {
            return;
        }
        uiState = state;
        for (PhoneStateEventListener listener : stateListeners) {
            listener.onPhoneUiStateChanged(state);
        }
    }

    private static PhoneUiState toUiState(PhoneSession session) {
        switch (session.getState()) {
            case CallState.Ring:
                return PhoneUiState.PHONE_INCOMING;
            case CallState.Answering:
                return PhoneUiState.PHONE_ANSWERING;
            case CallState.Talking:
                return PhoneUiState.PHONE_ESTABLISH;
            case CallState.Finished:
                return PhoneUiState.PHONE_FINISHING;
            default:
                return PhoneUiState.PHONE_OUTGOING;
        }
    }
}
