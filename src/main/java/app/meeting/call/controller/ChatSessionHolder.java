package app.meeting.call.controller;

import com.lanvilio.service.meeting.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

import java.util.ArrayList;
import java.util.List;

/** What this device may do in the running meeting, read from the active call as it stands. */
public class ChatSessionHolder {

    /** The host and the co-hosts manage the meeting. */
    public boolean isManageEnabled() {
        return ServiceManager.getCallService().getActiveCall().getMeeting().selfIsHoster();
    }

    /** Holds nothing between calls. */
    public void release() {
    }

    private IMeetingHandler meeting() {
        return ServiceManager.getCallService().getActiveCall().getMeeting();
    }

    public MeetingMemberRole getSelfRole() {
        return meeting().selfGetRole();
    }

    /** Everyone in the meeting. */
    public List<MeetingMemberInfo> getMemberList() {
        return meeting().getAllMembers();
    }

    /** Those of the meeting waiting in its lobby. */
    public List<MeetingMemberInfo> getLobbyList() {
        List<MeetingMemberInfo> lobby = new ArrayList<>();
        for (MeetingMemberInfo member : meeting().getAllMembers()) {
            if (member.getInLobby()) {
                lobby.add(member);
            }
        }
        return lobby;
    }

    /** The managers (host, co-hosts) run the votes. */
    public boolean isVoteManager() {
        return isManageEnabled();
    }

    /** The vote button shows for those who run votes, and for the others while a vote is going on. */
    public boolean isVoteVisible() {
        return isVoteManager() || meeting().getCurrentActiveVote() != null;
    }
}
