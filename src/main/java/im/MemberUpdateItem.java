package im;

/**
 * One member in a group-member change handed to IIMServiceRouter.updateChatMembers and
 * removeChatMembers.
 */
public class MemberUpdateItem {
    /** The member's chat id. */
    private String chatterId;
    /** The member's kind (1: a person). */
    private int type;

    public String getChatterId() {
        return chatterId;
    }

    public void setChatterId(String chatterId) {
        this.chatterId = chatterId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
