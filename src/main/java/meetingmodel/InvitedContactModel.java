package meetingmodel;

import com.lanvilio.ylservice.model.MeetingInviteType;

import java.util.List;

/**
 * A contact invited to a meeting, as the contact screens hand it to the meeting router: the
 * numbers or accounts it is reached by (its members) and how they are dialled (its type). The
 * screens write them under the names their versions use.
 */
public class InvitedContactModel {
    private List<String> members;
    private MeetingInviteType type;

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public List<String> getInvitees() {
        return members;
    }

    public void setInvitees(List<String> invitees) {
        this.members = invitees;
    }

    public List<String> getNumberList() {
        return members;
    }

    public void setNumberList(List<String> numbers) {
        this.members = numbers;
    }

    public List<String> getAccounts() {
        return members;
    }

    public void setAccounts(List<String> accounts) {
        this.members = accounts;
    }

    public MeetingInviteType getType() {
        return type;
    }

    public void setType(MeetingInviteType type) {
        this.type = type;
    }

    public MeetingInviteType getInviteType() {
        return type;
    }

    public void setInviteType(MeetingInviteType inviteType) {
        this.type = inviteType;
    }
}
