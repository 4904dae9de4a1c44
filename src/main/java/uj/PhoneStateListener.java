package uj;

import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

import phonestate.PhoneStateEventListener;

/** Told of each change of the phone call's state, as the phone service tells its listeners. */
public interface PhoneStateListener extends PhoneStateEventListener {
    void onPhoneStateChanged(PhoneUiState state);
}
