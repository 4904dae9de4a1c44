package memberutil;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

/** Looks a member of the running meeting up by their user id. */
public final class MeetingMemberUtil {
    private MeetingMemberUtil() {
    }

    /** The member's info as the call service keeps it, or null when the meeting has no such member. */
    public static MeetingMemberInfo getMemberInfo(int userId) {
        for (MeetingMemberInfo info : ServiceManager.getCallService().getActiveCall().getMeeting().getAllMembers()) {
            if (info.getUserId() == userId) {
                return info;
            }
        }
        return null;
    }
}
