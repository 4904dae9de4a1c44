/*
 * Implements every CallStateListener callback as doing nothing, so a subclass can override only
 * the ones it needs. An instance can also fill a listener slot where no reaction is wanted.
 */
package app.callstate;

import com.lanvilio.yltvcommon.abs.call.model.CallUiState;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;

public class EmptyCallStateListener implements CallStateListener {
    @Override
    public void onCallUiStateChanged(CallUiState callUiState) {

    }

    @Override
    public void onPreMeetingStateChanged(PreMeetingState preMeetingState, int identifier, String p2pSubject) {

    }

    @Override
    public void onMeetingStateChanged(MeetingState state) {

    }

    @Override
    public void onPhoneStateChanged(PhoneUiState state) {

    }
}
