/*
 * Holds one meeting recurrence rule as plain mutable data: a type code from MeetingRecurrenceType,
 * an interval, a day-of-week string, a day-of-month number and a range given as two long values.
 * An instance starts from either the no-argument constructor, which fills neutral defaults, or the
 * six-argument constructor. The chained setters then overwrite single fields, and the getters read
 * them back. No method validates the fields or relates them to each other.
 */
package com.lanvilio.aqua.meeting;

import androidx.annotation.Keep;

@Keep
public final class MeetingRecurrenceInfo {

    @Keep
    private int mRecurrenceType;
    @Keep
    private int mRecurrenceInterval;
    @Keep
    private String mDayOfWeek;
    @Keep
    private int mDayOfMonth;
    @Keep
    private long mRangeStartDate;
    @Keep
    private long mRangeEndDate;

    /**
     * The type is set to MeetingRecurrenceType.None (6) explicitly, because the int default of 0
     * would read as ByDay; the day-of-week string starts as "" rather than null.
     */
    public MeetingRecurrenceInfo() {
        this.mRecurrenceType = MeetingRecurrenceType.None;
        this.mRecurrenceInterval = 0;
        this.mDayOfWeek = "";
        this.mDayOfMonth = 0;
        this.mRangeStartDate = 0;
        this.mRangeEndDate = 0;
    }

    @Keep
    public MeetingRecurrenceInfo(int recurrenceType, int recurrenceInterval, String dayOfWeek, int dayOfMonth, long rangeStartDate, long rangeEndDate) {
        mRecurrenceType = recurrenceType;
        mRecurrenceInterval = recurrenceInterval;
        mDayOfWeek = dayOfWeek;
        mDayOfMonth = dayOfMonth;
        mRangeStartDate = rangeStartDate;
        mRangeEndDate = rangeEndDate;
    }

    public int getDayOfMonth() {
        return this.mDayOfMonth;
    }

    public String getDayOfWeek() {
        return this.mDayOfWeek;
    }

    public long getRangeEndDate() {
        return this.mRangeEndDate;
    }

    public long getRangeStartDate() {
        return this.mRangeStartDate;
    }

    public int getRecurrenceInterval() {
        return this.mRecurrenceInterval;
    }

    public int getRecurrenceType() {
        return this.mRecurrenceType;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * MeetingRecurrenceInfo().setRecurrenceType(MeetingRecurrenceType.ByWeek).setRecurrenceInterval(2).
     */
    public MeetingRecurrenceInfo setDayOfMonth(int value) {
        this.mDayOfMonth = value;
        return this;
    }

    public MeetingRecurrenceInfo setDayOfWeek(String value) {
        this.mDayOfWeek = value;
        return this;
    }

    public MeetingRecurrenceInfo setRangeEndDate(long value) {
        this.mRangeEndDate = value;
        return this;
    }

    public MeetingRecurrenceInfo setRangeStartDate(long value) {
        this.mRangeStartDate = value;
        return this;
    }

    public MeetingRecurrenceInfo setRecurrenceInterval(int value) {
        this.mRecurrenceInterval = value;
        return this;
    }

    public MeetingRecurrenceInfo setRecurrenceType(int value) {
        this.mRecurrenceType = value;
        return this;
    }

    @Override
    public String toString() {
        return "MeetingRecurrenceInfo{recurrenceType=" + mRecurrenceType + ",recurrenceInterval=" + mRecurrenceInterval + ",dayOfWeek=" + mDayOfWeek + ",dayOfMonth=" + mDayOfMonth + ",rangeStartDate=" + mRangeStartDate + ",rangeEndDate=" + mRangeEndDate + ",}" ;
    }
}
