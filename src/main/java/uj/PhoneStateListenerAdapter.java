package uj;

import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

/** A PhoneStateListener that hands the phone service's state changes to onPhoneStateChanged, which ignores them. */
public class PhoneStateListenerAdapter implements PhoneStateListener {
    @Override
    public void onPhoneUiStateChanged(PhoneUiState state) {
        onPhoneStateChanged(state);
    }

    @Override
    public void onPhoneStateChanged(PhoneUiState state) {
    }
}
