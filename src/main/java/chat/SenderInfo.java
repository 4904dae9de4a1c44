package chat;

/** The sender of a chat message as the chat's user records keep them: name and kind (0 a user of this enterprise). */
public class SenderInfo {
    private String displayName;
    private int type;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
