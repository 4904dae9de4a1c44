/*
 * Carries a read-only summary of one schedule entry. The constructor copies its 25 arguments into
 * public final fields, each getter returns its field, and toString joins them all into one string.
 * The fields cannot be reassigned, but the three ArrayList fields keep the caller's list
 * references. A change made to such a list, through a getter or by whoever built the object, is
 * therefore seen by every holder of this object. Recurrence is spread over ten fields, from
 * recurrenceType to rangeOccurrences, and nothing here checks that they agree with each other.
 */
package com.vc.sdk;

import java.util.ArrayList;

/**
 * 日程简要信息
 */
public final class ScheduleSimpleInfo {
    /**
     * The fields are public as well as final, so reading a field directly and calling its getter
     * give the same value.
     */
    public final String planId;
    public final long sequence;
    public final ScheduleItemProfile profile;
    public final String subject;
    public final String organizerName;
    public final String zoneId;
    public final ScheduleTimeZoneConfig timeZoneConfig;
    /**
     * A raw long kept exactly as given. This class does not convert it or compare it with
     * startDateTime.
     */
    public final long aheadTime;
    /**
     * The start and end values are stored as given. Nothing checks that endDateTime is later than
     * startDateTime.
     */
    public final long startDateTime;
    public final long endDateTime;
    public final String conferenceNo;
    public final String conferencePwd;
    /**
     * roomNames and rooms are separate lists. Nothing checks that their sizes or orders match.
     */
    public final ArrayList<String> roomNames;
    public final ArrayList<ScheduleRoomInfo> rooms;
    public final ScheduleRecurrenceType recurrenceType;
    public final ScheduleDailyType dailyType;
    public final int recurrenceInterval;
    /**
     * The weekdays are held as boxed Integers in an ArrayList, so the list can be empty, or null
     * if the constructor received null.
     */
    public final ArrayList<Integer> dayOfWeek;
    public final int dayOfMonth;
    public final int monthOfYear;
    public final long rangeStartDate;
    public final long rangeEndDate;
    public final ScheduleRangeType rangeType;
    public final int rangeOccurrences;
    public final boolean isRtmp;
    /**
     * No argument is validated or copied. Nulls are stored as given, and the numeric values are
     * kept exactly as passed.
     */
    public ScheduleSimpleInfo(
            String planId,
            long sequence,
            ScheduleItemProfile profile,
            String subject,
            String organizerName,
            String zoneId,
            ScheduleTimeZoneConfig timeZoneConfig,
            long aheadTime,
            long startDateTime,
            long endDateTime,
            String conferenceNo,
            String conferencePwd,
            ArrayList<String> roomNames,
            ArrayList<ScheduleRoomInfo> rooms,
            ScheduleRecurrenceType recurrenceType,
            ScheduleDailyType dailyType,
            int recurrenceInterval,
            ArrayList<Integer> dayOfWeek,
            int dayOfMonth,
            int monthOfYear,
            long rangeStartDate,
            long rangeEndDate,
            ScheduleRangeType rangeType,
            int rangeOccurrences,
            boolean isRtmp) {
        this.planId = planId;
        this.sequence = sequence;
        this.profile = profile;
        this.subject = subject;
        this.organizerName = organizerName;
        this.zoneId = zoneId;
        this.timeZoneConfig = timeZoneConfig;
        this.aheadTime = aheadTime;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.conferenceNo = conferenceNo;
        this.conferencePwd = conferencePwd;
        // Stores the list reference itself, so later changes to the caller's list show up here.
        this.roomNames = roomNames;
        this.rooms = rooms;
        this.recurrenceType = recurrenceType;
        this.dailyType = dailyType;
        this.recurrenceInterval = recurrenceInterval;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.monthOfYear = monthOfYear;
        this.rangeStartDate = rangeStartDate;
        this.rangeEndDate = rangeEndDate;
        this.rangeType = rangeType;
        this.rangeOccurrences = rangeOccurrences;
        this.isRtmp = isRtmp;
    }

    /**
    * 日程 ID
    */
    public String getPlanId() {
        return planId;
    }

    /**
    * 日程总序列号
    */
    public long getSequence() {
        return sequence;
    }

    /**
    * 日程模板归属
    */
    public ScheduleItemProfile getProfile() {
        return profile;
    }

    /**
    * 日程标题
    */
    public String getSubject() {
        return subject;
    }

    /**
    * 日程组织者名称
    */
    public String getOrganizerName() {
        return organizerName;
    }

    /**
    * 日程所在时区
    */
    public String getZoneId() {
        return zoneId;
    }

    /**
    * 时区配置
    */
    public ScheduleTimeZoneConfig getTimeZoneConfig() {
        return timeZoneConfig;
    }

    /**
    * 自动开会提前时间
    */
    public long getAheadTime() {
        return aheadTime;
    }

    /**
    * 开始时间
    */
    public long getStartDateTime() {
        return startDateTime;
    }

    /**
    * 结束时间
    */
    public long getEndDateTime() {
        return endDateTime;
    }

    /**
    * 会议号码
    */
    public String getConferenceNo() {
        return conferenceNo;
    }

    /**
    * 会议密码
    */
    public String getConferencePwd() {
        return conferencePwd;
    }

    /**
    * 创建会议安排的会场名称
    */
    public ArrayList<String> getRoomNames() {
        // Returns the stored list itself, not a copy. Adding to or removing from it changes this
        // object's visible state.
        return roomNames;
    }

    /**
    * 创建会议安排的会场
    */
    public ArrayList<ScheduleRoomInfo> getRooms() {
        return rooms;
    }

    /**
    * 周期循环的类型
    */
    public ScheduleRecurrenceType getRecurrenceType() {
        return recurrenceType;
    }

    /**
    * 日程计划是按星期几还是每月几号进行重复
    */
    public ScheduleDailyType getDailyType() {
        return dailyType;
    }

    /**
    * 重复间隔
    */
    public int getRecurrenceInterval() {
        return recurrenceInterval;
    }

    /**
    * 在每周的哪几天进行会议计划循环
    */
    public ArrayList<Integer> getDayOfWeek() {
        // Returns the live weekday list. Callers that need a stable snapshot must copy it
        // themselves.
        return dayOfWeek;
    }

    /**
    * 每月在第几天重复
    */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
    * 每年哪个月进行重复
    */
    public int getMonthOfYear() {
        return monthOfYear;
    }

    /**
    * 开始循环时间
    */
    public long getRangeStartDate() {
        return rangeStartDate;
    }

    /**
    * 结束循环时间
    */
    public long getRangeEndDate() {
        return rangeEndDate;
    }

    /**
    * 周期性循环的范围类型
    */
    public ScheduleRangeType getRangeType() {
        return rangeType;
    }

    /**
    * 重复的周期发生次数
    */
    public int getRangeOccurrences() {
        return rangeOccurrences;
    }

    /**
    * 是否是 rtmp 投放日程
    */
    public boolean getIsRtmp() {
        // Returns the primitive flag, which defaults to nothing else: it is always exactly the
        // constructor argument.
        return isRtmp;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and lists use ArrayList.toString. For example, a dayOfWeek
        // holding 1 and 3 appears as ",dayOfWeek=[1, 3]". conferencePwd is included verbatim, so
        // printing this object exposes the meeting password.
        return "ScheduleSimpleInfo{" +
                "planId=" + planId +
                ",sequence=" + sequence +
                ",profile=" + profile +
                ",subject=" + subject +
                ",organizerName=" + organizerName +
                ",zoneId=" + zoneId +
                ",timeZoneConfig=" + timeZoneConfig +
                ",aheadTime=" + aheadTime +
                ",startDateTime=" + startDateTime +
                ",endDateTime=" + endDateTime +
                ",conferenceNo=" + conferenceNo +
                ",conferencePwd=" + conferencePwd +
                ",roomNames=" + roomNames +
                ",rooms=" + rooms +
                ",recurrenceType=" + recurrenceType +
                ",dailyType=" + dailyType +
                ",recurrenceInterval=" + recurrenceInterval +
                ",dayOfWeek=" + dayOfWeek +
                ",dayOfMonth=" + dayOfMonth +
                ",monthOfYear=" + monthOfYear +
                ",rangeStartDate=" + rangeStartDate +
                ",rangeEndDate=" + rangeEndDate +
                ",rangeType=" + rangeType +
                ",rangeOccurrences=" + rangeOccurrences +
                ",isRtmp=" + isRtmp +
                "}";
    }
}
