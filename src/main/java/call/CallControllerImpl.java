/*
 * The constructor inflates the layout and wires each button. Each click looks up CallManager's
 * active call at click time, so the view never holds a call of its own. init registers the view
 * for phone state changes. The state changes and resume both go through refresh, which redraws
 * everything from CallManager. While a call is established and the screen is resumed, refresh
 * reposts itself once a second through ticker. pause stops that ticking, and release also
 * unregisters the listener and drops the activity, so the screen pairs init with release.
 */
package call;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.call.Call;
import com.lanvilio.service.phone.api.router.PhoneServiceImpl;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import java.util.Locale;

import manager.CallManager;
import phonestate.PhoneStateEventListener;
import res.R;
import routing.RouterHelper;
import session.PhoneSession;

/**
 * The call screen's view: the number at the far end, where the call stands (calling, incoming,
 * connecting, or the talk's running time), an answer button while a call rings, mute and speaker
 * switches once it is talking, and a hang-up button. Answering and hanging up go through the phone service; the screen closes when the line
 * has no call left.
 */
public class CallControllerImpl extends CallController implements PhoneStateEventListener {
    /**
     * Interval between redraws of the running talk time.
     */
    private static final long TICK_MILLIS = 1000;

    private final TextView numberView;
    private final TextView stateView;
    private final View answerButton;
    private final Button muteButton;
    private final Button speakerButton;
    /**
     * Set in init and cleared in release. While it is set, the line going idle finishes this
     * screen.
     */
    private Activity activity;
    /**
     * True only between resume and pause. refresh schedules the next tick only while this is set.
     */
    private boolean resumed;
    /**
     * Posting refresh itself makes the clock tick. refresh removes any pending tick first, so at
     * most one is ever queued.
     */
    private final Runnable ticker = this::refresh;

    public CallControllerImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_phone_call, this, true);
        numberView = findViewById(R.id.phone_call_number);
        stateView = findViewById(R.id.phone_call_state);
        answerButton = findViewById(R.id.phone_call_answer);
        // With no active call the tap does nothing.
        answerButton.setOnClickListener(v -> {
            CallManager.PhoneCall call = CallManager.getInstance().getActiveCall();
            if (call != null) {
                phoneService().answer(call.getSession().getCallId());
            }
        });
        muteButton = findViewById(R.id.phone_call_mute);
        muteButton.setOnClickListener(v -> {
            CallManager.PhoneCall call = CallManager.getInstance().getActiveCall();
            if (call == null) {
                return;
            }
            // The selected state records whether the call is muted; the tap asks for the opposite.
            boolean mute = !muteButton.isSelected();
            Callback<Void> done = new Callback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    // The button changes only once the engine reports success, and the change is
                    // posted to the view's UI thread. A failure leaves the button as it was.
                    post(() -> {
                        muteButton.setSelected(mute);
                        muteButton.setText(mute ? R.string.phone_call_unmute : R.string.phone_call_mute);
                    });
                }

                @Override
                public void onFailure(int errorCode, String errorDescription) {
                }
            };
            if (mute) {
                Call.mute(call.getSession().getCallId(), done);
            } else {
                Call.unMute(call.getSession().getCallId(), done);
            }
        });
        speakerButton = findViewById(R.id.phone_call_speaker);
        speakerButton.setOnClickListener(v -> {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            // Flips the system speakerphone. refresh then relabels the button to offer the other
            // route, showing the earpiece label while the speaker is on.
            audio.setSpeakerphoneOn(!audio.isSpeakerphoneOn());
            refresh();
        });
        findViewById(R.id.phone_call_hangup).setOnClickListener(v -> {
            CallManager.PhoneCall call = CallManager.getInstance().getActiveCall();
            if (call != null) {
                phoneService().hangup(call.getSession().getCallId());
            }
        });
    }

    private static PhoneServiceImpl phoneService() {
        // The phone service is looked up through the router on every use, not kept in a field.
        return (PhoneServiceImpl) RouterHelper.getService("/servicephone/service");
    }

    @Override
    public void init(Bundle savedInstanceState, Activity activity) {
        this.activity = activity;
        // The listener is added even when the screen is then finished at once; release is what
        // removes it.
        addPhoneStateListener(this);
        if (CallManager.getInstance().getActiveCall() == null) {
            activity.finish();
            return;
        }
        refresh();
        // The window is made visible only after refresh has filled in the number and state.
        activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhoneUiStateChanged(PhoneUiState state) {
        // IDLE means the line has no call left. A tick still pending afterwards finds no active
        // call and stops on its own.
        if (state == PhoneUiState.IDLE) {
            stateView.setText(R.string.phone_call_ended);
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        refresh();
    }

    private void refresh() {
        // Cancelling first means the many callers of refresh never stack up two tickers.
        removeCallbacks(ticker);
        CallManager.PhoneCall call = CallManager.getInstance().getActiveCall();
        // Without a call the views keep their last text and no tick is scheduled.
        if (call == null) {
            return;
        }
        PhoneSession session = call.getSession();
        PhoneUiState state = CallManager.getInstance().getPhoneUiState();
        numberView.setText(session.getRemoteNumber());
        answerButton.setVisibility(state == PhoneUiState.PHONE_INCOMING ? View.VISIBLE : View.GONE);
        ((View) muteButton.getParent()).setVisibility(state == PhoneUiState.PHONE_ESTABLISH ? View.VISIBLE : View.GONE);
        speakerButton.setText(((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn()
                ? R.string.phone_call_earpiece : R.string.phone_call_speaker);
        switch (state) {
            case PHONE_INCOMING:
                stateView.setText(R.string.phone_call_incoming);
                break;
            case PHONE_ANSWERING:
                stateView.setText(R.string.phone_call_connecting);
                break;
            case PHONE_ESTABLISH:
                // Seconds since the call was established. For example, 125000 ms elapsed gives 125
                // s, shown as "02:05".
                stateView.setText(formatDuration((System.currentTimeMillis() - session.getEstablishedTime()) / 1000));
                if (resumed) {
                    postDelayed(ticker, TICK_MILLIS);
                }
                break;
            // Any other non-idle state is shown as calling.
            default:
                stateView.setText(R.string.phone_call_calling);
        }
    }

    /** Minutes are not wrapped into hours: 3725 seconds shows "62:05". */
    static String formatDuration(long seconds) {
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void pause() {
        resumed = false;
        // Stops the clock while the screen is not in front. resume restarts it through refresh.
        removeCallbacks(ticker);
    }

    @Override
    public void resume() {
        resumed = true;
        refresh();
    }

    @Override
    public void release() {
        // The tick is removed here as well, so nothing redraws a view whose screen is gone.
        removeCallbacks(ticker);
        removePhoneStateListener(this);
        activity = null;
    }
}
