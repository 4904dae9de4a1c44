package com.lanvilio.module.common.bean;

import com.vc.sdk.ScheduleRoomType;

/**
 * What the meeting-room picker hands back: the rooms that were checked. A room's type travels as
 * the name of its ScheduleRoomType.
 */
public class MeetingRoomPickerBean {

    public static ScheduleRoomType toScheduleRoomType(String roomType) {
        for (ScheduleRoomType type : ScheduleRoomType.values()) {
            if (type.name().equalsIgnoreCase(roomType)) {
                return type;
            }
        }
        return ScheduleRoomType.INVALID;
    }

    public static class CheckedRooms {
        private String id;
        private String roomId;
        private String name;
        private String roomType;

        public String getId() {
            return id;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getName() {
            return name;
        }

        public String getRoomType() {
            return roomType;
        }
    }
}
