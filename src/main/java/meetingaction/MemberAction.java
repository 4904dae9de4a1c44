package meetingaction;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.FacePipWindowInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMember;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.RollCallInfoEntity;
import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.SimpleMember;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The running meeting's members and roles as the layout asks for them, read from the call
 * service's meeting each time: without a meeting the lists are empty and no one is the host.
 */
public class MemberAction {

    private static IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    /** A member of the call service as the layout sees it: id, name, role, video and speaking. */
    public static MeetingMember toMember(MeetingMemberInfo info) {
        MeetingMember member = new MeetingMember(info.getUserId(), info.getDisplayName(), info.getRole());
        member.setVideoBlocked(!info.getVideoSendOn());
        member.setAudioIncentive(info.getIsAudioIncentive());
        member.setNumber(info.getDisplayNumber());
        return member;
    }

    private static List<MeetingMember> toMembers(List<MeetingMemberInfo> infos) {
        List<MeetingMember> members = new ArrayList<>();
        for (MeetingMemberInfo info : infos) {
            members.add(toMember(info));
        }
        return members;
    }

    /** A member sends a share. */
    public boolean hasShare() {
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (info.getShareSending()) {
                return true;
            }
        }
        return false;
    }

    /** The members whose video the meeting shows: everyone out of the lobby but the audience. */
    public List<MeetingMember> getInteractiveMembers() {
        List<MeetingMemberInfo> interactive = new ArrayList<>();
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (!info.getInLobby() && info.getRole() != MeetingMemberRole.AUDIENCE) {
                interactive.add(info);
            }
        }
        return toMembers(interactive);
    }

    /** Everyone in the meeting, out of the lobby. */
    public List<MeetingMember> getParticipants() {
        List<MeetingMemberInfo> participants = new ArrayList<>();
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (!info.getInLobby()) {
                participants.add(info);
            }
        }
        return toMembers(participants);
    }

    public boolean isSelfHoster() {
        return meeting().selfIsHoster();
    }

    /** The member of that id, or null when the meeting has none. */
    public MeetingMember getMember(int userId) {
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (info.getUserId() == userId) {
                return toMember(info);
            }
        }
        return null;
    }

    public List<MeetingMember> getMembers(List<Integer> userIds) {
        List<MeetingMember> members = new ArrayList<>();
        for (MeetingMemberInfo info : meeting().getAllMembers()) {
            if (userIds.contains(info.getUserId())) {
                members.add(toMember(info));
            }
        }
        return members;
    }

    /** This device's member: its id and state as the meeting keeps them, its role the meeting's. */
    public MeetingMember getSelfInfo() {
        IMeetingHandler meeting = meeting();
        MeetingMemberInfo self = meeting.selfGetInfo();
        MeetingMember member = new MeetingMember(meeting.selfGetUserId(), self.getDisplayName(), meeting.selfGetRole());
        member.setVideoBlocked(!self.getVideoSendOn());
        return member;
    }

    public boolean isSelfAudience() {
        return getSelfRole() == MeetingMemberRole.AUDIENCE;
    }

    public boolean isSelfAttendee() {
        return getSelfRole() == MeetingMemberRole.ATTENDEE;
    }

    /** The host and co-hosts manage the meeting. */
    public boolean isHoster(MeetingMemberRole role) {
        return role == MeetingMemberRole.HOST || role == MeetingMemberRole.CO_HOST;
    }

    public MeetingMemberRole getSelfRole() {
        return meeting().selfGetRole();
    }

    /** One simple member for each of the meeting's members. */
    public List<SimpleMember> getSimpleMembers() {
        List<SimpleMember> members = new ArrayList<>();
        for (int i = 0; i < meeting().getAllSimpleMembers().size(); i++) {
            members.add(new SimpleMember());
        }
        return members;
    }

    /** The ids of the members in the spotlight. */
    public List<Integer> getSpotLightList() {
        return meeting().getSpotLightIds();
    }

    /** The id is this device's in the meeting. */
    public boolean isLocal(int userId) {
        return meeting().selfGetUserId() == userId;
    }

    public RollCallInfoEntity getRollCallInfo() {
        return new RollCallInfoEntity();
    }

    public boolean isInLobby() {
        return meeting().selfGetInfo().getInLobby();
    }

    public FacePipWindowInfoEntity getFacePipWindowInfo() {
        return new FacePipWindowInfoEntity();
    }
}
