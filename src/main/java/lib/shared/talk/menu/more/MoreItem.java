package lib.shared.talk.menu.more;

import android.graphics.drawable.Drawable;

/** One entry of the meeting's more window: its label, icon, unread count and the type that a click reports. */
public class MoreItem {
    private int unreadCount;
    private final String name;
    private final Drawable icon;
    private final int type;

    public MoreItem(int unreadCount, String name, Drawable icon, int type) {
        this.unreadCount = unreadCount;
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }
}
