package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of rows of the meeting tab: the coming meetings (type 0) or the recorded ones
 * (type 1).
 */
public class MeetingSection {

    private String title = "";
    private int type;
    private final List<MeetingItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MeetingItem> getItems() {
        return items;
    }

    public void addItem(MeetingItem item) {
        items.add(item);
    }
}
