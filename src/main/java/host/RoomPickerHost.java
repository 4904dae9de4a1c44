package host;

import com.lanvilio.module.common.bean.MeetingRoomPickerBean;

/** A mini app opened to pick meeting rooms: what the booking screen handed it (the meeting's time, the rooms checked). */
public class RoomPickerHost {
    private final MeetingRoomPickerBean roomPickerCallback;

    public RoomPickerHost(MeetingRoomPickerBean roomPickerCallback) {
        this.roomPickerCallback = roomPickerCallback;
    }

    public MeetingRoomPickerBean getRoomPickerCallback() {
        return roomPickerCallback;
    }
}
