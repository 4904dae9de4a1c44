package com.lanvilio.module.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.vc.sdk.ScheduleRoomType;

import java.util.ArrayList;
import java.util.List;

/**
 * What goes to the meeting-room picker and what it hands back: the meeting's time and the rooms
 * that were checked. A room's type travels as the name of its ScheduleRoomType; the booking
 * screen's rows count it as its ordinal. The bean crosses screens as its JSON, the form the
 * picker's page writes.
 */
public class MeetingRoomPickerBean implements Parcelable {
    private MeetingTime meetingTime;
    private List<CheckedRooms> checkedRooms = new ArrayList<>();
    /** The page event the picker's page is started for (its conferenceRoomInit message). */
    private String event;

    public static final Creator<MeetingRoomPickerBean> CREATOR = new Creator<MeetingRoomPickerBean>() {
        @Override
        public MeetingRoomPickerBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MeetingRoomPickerBean.class);
        }

        @Override
        public MeetingRoomPickerBean[] newArray(int size) {
            return new MeetingRoomPickerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public MeetingTime getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(MeetingTime meetingTime) {
        this.meetingTime = meetingTime;
    }

    public List<CheckedRooms> getCheckedRooms() {
        return checkedRooms;
    }

    public void setCheckedRooms(List<CheckedRooms> checkedRooms) {
        this.checkedRooms = checkedRooms;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public static int convertRoomType(ScheduleRoomType type) {
        return type.ordinal();
    }

    public static String convertRoomType(int type) {
        return ScheduleRoomType.values()[type].name();
    }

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
        private int type;
        private List<String> locations;

        public static CheckedRooms create(String roomId, String roomType) {
            CheckedRooms rooms = new CheckedRooms();
            rooms.id = roomId;
            rooms.roomId = roomId;
            rooms.roomType = roomType;
            return rooms;
        }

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<String> getLocations() {
            return locations;
        }
    }

    /** The meeting's start and end, its repeat end date, zone and repeat (0 daily, 1 weekly, 2 monthly, -1 none). */
    public static class MeetingTime {
        private long startTime;
        private long endTime;
        private String date;
        private String zoneId;
        private int repeatType;

        public void setTime(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public void setRepeatType(int repeatType) {
            this.repeatType = repeatType;
        }
    }
}
