package app.meeting.call.controller;

import com.lanvilio.ylservice.ServiceManager;

/** What this device may do in the running meeting, read from the active call as it stands. */
public class ChatSessionHolder {

    /** The host and the co-hosts manage the meeting. */
    public boolean isManageEnabled() {
        return ServiceManager.getCallService().getActiveCall().getMeeting().selfIsHoster();
    }

    /** Holds nothing between calls. */
    public void release() {
    }
}
