package session;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

/** The running meeting's members, looked up by user id. */
public class MemberManager {

    /** The member with this user id; null when the meeting has none or no meeting runs. */
    public MeetingMember findMember(int userId) {
        IHandlerGroup call = ServiceManager.getActiveCall();
        if (call == null || call.getMeeting() == null) {
            return null;
        }
        for (MeetingMemberInfo info : call.getMeeting().getAllMembers()) {
            if (info.getUserId() == userId) {
                return new MeetingMember(userId, info.getDisplayName(), roleOf(info));
            }
        }
        return null;
    }

    private static MeetingMemberRole roleOf(MeetingMemberInfo info) {
        for (MeetingMemberRole role : MeetingMemberRole.values()) {
            if (info.getRole() != null && role.name().equals(info.getRole().name())) {
                return role;
            }
        }
        return MeetingMemberRole.INVALID;
    }
}
