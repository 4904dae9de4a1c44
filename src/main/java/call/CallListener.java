package call;

import com.lanvilio.base.utils.ErrorInfo;

/** Hears the phone calls come and go: a call rings in, ends, or fails. */
public interface CallListener {
    void onIncomingCall(int cid);

    void onCallFinished(int cid);

    void onCallFailed(int cid, ErrorInfo errorInfo);
}
