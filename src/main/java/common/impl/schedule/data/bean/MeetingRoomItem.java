package common.impl.schedule.data.bean;

import java.util.List;

/**
 * A meeting room listed on the booking screen: its id, name, places and type (1 a video room).
 */
public class MeetingRoomItem {
    private final String roomId;
    private final String name;
    private final List<String> content;
    private final int type;

    public MeetingRoomItem(String roomId, String name, List<String> content, int type) {
        this.roomId = roomId;
        this.name = name;
        this.content = content;
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public List<String> getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
