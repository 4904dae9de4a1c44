package chat;

import android.text.TextUtils;

import avatar.AvatarBean;
import selection.SelectableItem;
import mk.KeyboardListener;
import ti.GroupNode;
import ti.OrgNode;

/**
 * A chat session: its id, kind, title, members and last time, the contact of a one-to-one chat
 * and the message a search matched in it.
 */
public class ChatInfo extends GroupNode implements SelectableItem {
    private long sessionId;
    private int sourceType;
    private String title;
    private int memberCount;
    private long timestamp;
    private boolean hidden;
    private OrgNode contact;
    private ChatMessage matchedMessage;
    private AvatarBean avatarBean;
    private KeyboardListener keyboardListener;

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public OrgNode getContact() {
        return contact;
    }

    public void setContact(OrgNode contact) {
        this.contact = contact;
    }

    public ChatMessage getMatchedMessage() {
        return matchedMessage;
    }

    public void setMatchedMessage(ChatMessage matchedMessage) {
        this.matchedMessage = matchedMessage;
    }

    public AvatarBean getAvatarBean() {
        return avatarBean;
    }

    /** What the session hands the avatar loader beside its icon. */
    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setAvatarBean(AvatarBean avatarBean) {
        this.avatarBean = avatarBean;
    }

    /** The session's id as a selectable item. */
    @Override
    public String getId() {
        return String.valueOf(sessionId);
    }

    public String getSessionName() {
        return title;
    }

    public OrgNode getOrgNode() {
        return contact;
    }

    /** The title; for a chat without one, the contact's name, else its own name. */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return contact != null ? contact.getDisplayName() : getName();
    }
}
