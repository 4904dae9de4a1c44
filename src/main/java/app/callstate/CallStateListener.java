/*
 * Callbacks for call state changes: the general call UI state, the pre-meeting state together with
 * an int identifier and a p2pSubject string, the meeting state and the phone UI state.
 */
package app.callstate;

import com.lanvilio.yltvcommon.abs.call.model.CallUiState;
import com.lanvilio.yltvcommon.abs.call.model.MeetingState;
import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;
import com.lanvilio.yltvcommon.abs.call.model.PreMeetingState;

public interface CallStateListener {
    void onCallUiStateChanged(CallUiState callUiState);

    void onPreMeetingStateChanged(PreMeetingState preMeetingState, int identifier, String p2pSubject);

    void onMeetingStateChanged(MeetingState state);

    void onPhoneStateChanged(PhoneUiState state);
}
