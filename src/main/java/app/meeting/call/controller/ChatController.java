package app.meeting.call.controller;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.ServiceManager;

/** Where the meeting chat is reached from on the meeting page. */
public class ChatController {
    private final FeatureChecker featureChecker = new FeatureChecker();

    /** The More menu lists the chat where it is open to this device and this device is no audience member (see MorePopWindow). */
    public boolean isChatInMore() {
        return featureChecker.isChatEnabled()
                && !MeetingMemberRole.AUDIENCE.equals(ServiceManager.getCallService().getActiveCall().getMeeting().selfGetRole());
    }
}
