package call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.call.Call;
import com.lanvilio.base.utils.ErrorInfo;
import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import app.AppContext;
import callback.ResultCallback;
import event.EventRegistry;
import manager.CallManager;
import phonestate.PhoneStateEventListener;
import sessioninfo.PhoneSessionInfo;

/**
 * The in-call controller: the view the call screen shows, and the phone service's way to the call
 * on the line (its state, answering, hanging up, minimizing the screen). The calls themselves are
 * the CallManager's, so any instance answers for them; getInstance gives the one made last.
 */
public abstract class CallController extends FrameLayout {
    private static CallController instance;
    private static boolean minimized;

    public CallController(Context context, AttributeSet attrs) {
        super(context, attrs);
        instance = this;
    }

    public static synchronized CallController getInstance() {
        if (instance == null) {
            instance = new CallControllerImpl(AppContext.getContext(), null);
        }
        return instance;
    }

    public PhoneUiState getPhoneUiState() {
        return CallManager.getInstance().getPhoneUiState();
    }

    /** Whether the call screen was put away while a call goes on. */
    public boolean isMinimize() {
        return minimized && getPhoneUiState() != PhoneUiState.IDLE;
    }

    /** true closes the call screen and keeps the call; false brings the screen back. */
    public boolean minimize(boolean minimize) {
        minimized = minimize;
        if (minimize) {
            Activity screen = EventRegistry.getInstance().getActivity();
            if (screen != null) {
                screen.finish();
            }
        } else {
            PhoneCallActivity.start(getContext());
        }
        return true;
    }

    /** The newest call's session, or null without a call. */
    public PhoneSessionInfo getActiveSession() {
        CallManager.PhoneCall call = CallManager.getInstance().getActiveCall();
        return call == null ? null : call.getSession();
    }

    public AudioController getAudioController() {
        return new AudioController();
    }

    public void addPhoneStateListener(PhoneStateEventListener listener) {
        CallManager.getInstance().addPhoneStateListener(listener);
    }

    public void removePhoneStateListener(PhoneStateEventListener listener) {
        CallManager.getInstance().removePhoneStateListener(listener);
    }

    /** Shows the call screen again for a call that still rings. */
    public void resumeIncoming() {
        if (getPhoneUiState() == PhoneUiState.PHONE_INCOMING) {
            minimized = false;
            PhoneCallActivity.start(getContext());
        }
    }

    public boolean handleCallRequest(CallRequest request) {
        if (request.getType() == CallRequest.ANSWER) {
            return CallManager.getInstance().answer(request);
        }
        return false;
    }

    public void hangupAll() {
        CallManager.getInstance().hangupAll();
    }

    /** Binds the view to the call on the line, for the screen that shows it. */
    public abstract void init(Bundle savedInstanceState, Activity activity);

    public abstract void release();

    public abstract void pause();

    public abstract void resume();

    public void onOrientationChanged(int orientation) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleNewIntent(Intent intent) {
    }

    public void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void saveState(Bundle outState) {
    }

    /** The microphone of the newest call. */
    public static class AudioController {
        public void isMute(ResultCallback<Boolean, ErrorInfo> callback) {
            CallManager.PhoneCall call = CallManager.getInstance().getActiveCall();
            if (call == null) {
                callback.onFailure(new ErrorInfo(404, "no call"));
                return;
            }
            Call.isMute(call.getSession().getCallId(), new Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onFailure(int errorCode, String errorDescription) {
                    callback.onFailure(new ErrorInfo(errorCode, errorDescription));
                }
            });
        }
    }
}
