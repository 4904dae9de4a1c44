package session;

import com.lanvilio.ylservice.ServiceManager;

/** The session's calls: the running meeting is the call service's active call. */
public class CallManager {

    /** The running meeting's id, -1 while none runs. */
    public int getActiveMeetingId() {
        return ServiceManager.getCallService().getActiviteId();
    }
}
