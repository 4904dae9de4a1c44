package chat;

import android.text.TextUtils;

import com.lanvilio.aqua.im_session.ChatterRole;

import selection.SelectableItem;
import ti.OrgNode;

/**
 * A member of a chat session: its user id, its alias in the session and its role (member type).
 * Member lists show and pick it as a contact of the organisation (an OrgNode).
 */
public class ChatMember extends OrgNode implements SelectableItem {
    private String id;
    private long sessionId;
    private String alias;
    private int memberType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /** Marked in member lists: the group's owner or an admin, not a plain member (ChatterRole). */
    public boolean isMarked() {
        return memberType == ChatterRole.GroupOwner || memberType == ChatterRole.GroupAdmin;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    /** The alias in the session, else the name. */
    public String getDisplayName() {
        return TextUtils.isEmpty(alias) ? getName() : alias;
    }
}
