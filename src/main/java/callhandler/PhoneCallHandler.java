package callhandler;

import com.lanvilio.mobile.phone.p2p.ui.PhoneCallActivity;

import app.AppContext;
import call.CallListenerAdapter;

/** The phone service's call handler: a call that rings in opens the call screen. */
public class PhoneCallHandler extends CallListenerAdapter {
    @Override
    public void onIncomingCall(int cid) {
        PhoneCallActivity.start(AppContext.getContext());
    }
}
