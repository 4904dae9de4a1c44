package phonestate;

import com.lanvilio.yltvcommon.abs.call.model.PhoneUiState;

/**
 * A phone state listener that ignores every change; callers override what they need.
 */
public class SimplePhoneStateEventListener implements PhoneStateEventListener {
    @Override
    public void onPhoneUiStateChanged(PhoneUiState state) {
    }
}
