package meetingmodel;

import java.util.List;

/**
 * How the meeting router creates a meeting from a contact screen: whom it invites, whether the
 * invitations go out (and the meeting starts) at once, and whether the invite screen shows. The
 * screens write them under the names their versions use.
 */
public class MeetingCreateOptions {
    private List<? extends InvitedContactModel> invitees;
    private boolean autoInvite;
    private boolean showInvite;

    public List<? extends InvitedContactModel> getInvitees() {
        return invitees;
    }

    public void setInvitees(List<? extends InvitedContactModel> invitees) {
        this.invitees = invitees;
    }

    public void setInviteInfos(List<? extends InvitedContactModel> inviteInfos) {
        this.invitees = inviteInfos;
    }

    public void setInviteList(List<? extends InvitedContactModel> inviteList) {
        this.invitees = inviteList;
    }

    public boolean getAutoInvite() {
        return autoInvite;
    }

    public void setAutoInvite(boolean autoInvite) {
        this.autoInvite = autoInvite;
    }

    public boolean isAutoStart() {
        return autoInvite;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoInvite = autoStart;
    }

    public boolean isShowInvite() {
        return showInvite;
    }

    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;
    }
}
