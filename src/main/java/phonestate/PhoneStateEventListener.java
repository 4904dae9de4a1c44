package phonestate;

import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

/**
 * Told by the phone service each time the phone call's UI state changes (idle, calling,
 * established, ...).
 */
public interface PhoneStateEventListener {
    void onPhoneUiStateChanged(PhoneUiState state);
}
