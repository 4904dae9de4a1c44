package call;

import com.lanvilio.base.utils.ErrorInfo;

/** A CallListener that ignores every event; listeners override the ones they need. */
public class CallListenerAdapter implements CallListener {
    @Override
    public void onIncomingCall(int cid) {
    }

    @Override
    public void onCallFinished(int cid) {
    }

    @Override
    public void onCallFailed(int cid, ErrorInfo errorInfo) {
    }
}
