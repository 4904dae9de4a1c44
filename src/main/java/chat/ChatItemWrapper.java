package chat;

/**
 * A row of the chatter picker: everyone in the meeting (the public chat), or one member (a
 * private chat with them).
 */
public class ChatItemWrapper {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_MEMBER = 1;

    private final int viewType;
    private final int userId;
    private final String name;

    private ChatItemWrapper(int viewType, int userId, String name) {
        this.viewType = viewType;
        this.userId = userId;
        this.name = name;
    }

    public static ChatItemWrapper all(String name) {
        return new ChatItemWrapper(TYPE_ALL, 0, name);
    }

    public static ChatItemWrapper member(int userId, String name) {
        return new ChatItemWrapper(TYPE_MEMBER, userId, name);
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isAll() {
        return viewType == TYPE_ALL;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
