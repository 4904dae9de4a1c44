/*
 * Carries one scheduled entry's summary: identifiers, subject, organizer, timing, conference
 * number and password, rooms, recurrence pattern, flags and secret level. It is a plain mutable
 * holder. The no-arg constructor fills every field with a default, and the 31-argument constructor
 * stores its arguments as given. Getters return the stored values, and every setter assigns and
 * returns this for chaining. No method here validates fields or relates them to one another, so
 * keeping values consistent, such as a start before an end, is left to callers.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SimpleInfo {
    /**
     * Strings start empty and the three lists start as new empty ArrayLists, so those getters do
     * not return null on a default instance unless a setter has since passed null. mTimeZoneConfig
     * gets its own fresh TimeZoneConfig. Numeric defaults are split between 0 and -1, so a caller
     * testing for an untouched value has to know which default each field uses.
     */
    public SimpleInfo() {
        mPlanId = "";
        mCollectionId = "";
        // Sequence, ahead time, start and end date-times, interval, day of month, month of year,
        // range dates and range occurrences all default to -1 rather than 0.
        mSequence = -1;
        mProfile = 0;
        mSubject = "";
        mOrganizerId = "";
        mOrganizerName = "";
        mZoneId = "";
        mTimeZoneConfig = new TimeZoneConfig();
        mAheadTime = -1;
        mStartDateTime = -1;
        mEndDateTime = -1;
        mConferenceNo = "";
        mConferencePwd = "";
        mRoomNames = new ArrayList<>();
        mRooms = new ArrayList<>();
        // Recurrence type, daily type and range type default to 0, while the neighbouring
        // collection scene type and recurrence numbers default to -1.
        mRecurrenceType = 0;
        mCollectionSceneType = -1;
        mDailyType = 0;
        mInterval = -1;
        mDayOfWeek = new ArrayList<>();
        mDayOfMonth = -1;
        mMonthOfYear = -1;
        mRangeStartDate = -1;
        mRangeEndDate = -1;
        mRangeType = 0;
        mRangeOccurrences = -1;
        mIsRtmp = false;
        mIsVideo = false;
        // This is the only boolean that defaults to true; mIsRtmp and mIsVideo start false.
        mRandomConferenceNo = true;
        // -1 equals SecretLevel.Invalid, so a default instance holds no valid secret level code.
        mSecretLevel = -1;
    }

    @Keep
    private String mPlanId;

    @Keep
    private String mCollectionId;

    @Keep
    private long mSequence;

    @Keep
    private int mProfile;

    @Keep
    private String mSubject;

    @Keep
    private String mOrganizerId;

    @Keep
    private String mOrganizerName;

    @Keep
    private String mZoneId;

    /**
     * Held by reference; getTimeZoneConfig hands out this same object, so changes made through it
     * show up here.
     */
    @Keep
    private TimeZoneConfig mTimeZoneConfig;

    @Keep
    private long mAheadTime;

    @Keep
    private long mStartDateTime;

    @Keep
    private long mEndDateTime;

    @Keep
    private String mConferenceNo;

    @Keep
    private String mConferencePwd;

    /**
     * mRoomNames and mRooms are separate lists, and nothing here keeps their sizes or order
     * aligned.
     */
    @Keep
    private ArrayList<String> mRoomNames;

    @Keep
    private ArrayList<RoomInfo> mRooms;

    @Keep
    private int mRecurrenceType;

    @Keep
    private int mCollectionSceneType;

    @Keep
    private int mDailyType;

    @Keep
    private int mInterval;

    /**
     * The elements are boxed Integers, so the list can hold null entries, and nothing here
     * restricts values or duplicates.
     */
    @Keep
    private ArrayList<Integer> mDayOfWeek;

    @Keep
    private int mDayOfMonth;

    @Keep
    private int mMonthOfYear;

    @Keep
    private long mRangeStartDate;

    @Keep
    private long mRangeEndDate;

    @Keep
    private int mRangeType;

    @Keep
    private int mRangeOccurrences;

    @Keep
    private boolean mIsRtmp;

    @Keep
    private boolean mIsVideo;

    @Keep
    private boolean mRandomConferenceNo;

    @Keep
    private int mSecretLevel;

    /**
     * Assigns each argument straight to its field with no copying or checks. The lists and the
     * TimeZoneConfig passed in stay shared with the caller, and null arguments are stored as null.
     */
    @Keep
    public SimpleInfo(String planId,
                      String collectionId,
                      long sequence,
                      int profile,
                      String subject,
                      String organizerId,
                      String organizerName,
                      String zoneId,
                      TimeZoneConfig timeZoneConfig,
                      long aheadTime,
                      long startDateTime,
                      long endDateTime,
                      String conferenceNo,
                      String conferencePwd,
                      ArrayList<String> roomNames,
                      ArrayList<RoomInfo> rooms,
                      int recurrenceType,
                      int collectionSceneType,
                      int dailyType,
                      int interval,
                      ArrayList<Integer> dayOfWeek,
                      int dayOfMonth,
                      int monthOfYear,
                      long rangeStartDate,
                      long rangeEndDate,
                      int rangeType,
                      int rangeOccurrences,
                      boolean isRtmp,
                      boolean isVideo,
                      boolean randomConferenceNo,
                      int secretLevel) {
        mPlanId = planId;
        mCollectionId = collectionId;
        mSequence = sequence;
        mProfile = profile;
        mSubject = subject;
        mOrganizerId = organizerId;
        mOrganizerName = organizerName;
        mZoneId = zoneId;
        mTimeZoneConfig = timeZoneConfig;
        mAheadTime = aheadTime;
        mStartDateTime = startDateTime;
        mEndDateTime = endDateTime;
        mConferenceNo = conferenceNo;
        mConferencePwd = conferencePwd;
        mRoomNames = roomNames;
        mRooms = rooms;
        mRecurrenceType = recurrenceType;
        mCollectionSceneType = collectionSceneType;
        mDailyType = dailyType;
        mInterval = interval;
        mDayOfWeek = dayOfWeek;
        mDayOfMonth = dayOfMonth;
        mMonthOfYear = monthOfYear;
        mRangeStartDate = rangeStartDate;
        mRangeEndDate = rangeEndDate;
        mRangeType = rangeType;
        mRangeOccurrences = rangeOccurrences;
        mIsRtmp = isRtmp;
        mIsVideo = isVideo;
        mRandomConferenceNo = randomConferenceNo;
        mSecretLevel = secretLevel;
    }

    public long getAheadTime() {
        return mAheadTime;
    }

    public String getCollectionId() {
        return mCollectionId;
    }

    public int getCollectionSceneType() {
        return mCollectionSceneType;
    }

    public String getConferenceNo() {
        return mConferenceNo;
    }

    public String getConferencePwd() {
        return mConferencePwd;
    }

    public int getDailyType() {
        return mDailyType;
    }

    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    /**
     * Returns the live list, not a copy; adding to it changes this object, as does any change made
     * through another reference to the same list.
     */
    public ArrayList<Integer> getDayOfWeek() {
        return mDayOfWeek;
    }

    public long getEndDateTime() {
        return mEndDateTime;
    }

    public int getInterval() {
        return mInterval;
    }

    public boolean getIsRtmp() {
        return mIsRtmp;
    }

    public boolean getIsVideo() {
        return mIsVideo;
    }

    public int getMonthOfYear() {
        return mMonthOfYear;
    }

    public String getOrganizerId() {
        return mOrganizerId;
    }

    public String getOrganizerName() {
        return mOrganizerName;
    }

    public String getPlanId() {
        return mPlanId;
    }

    public int getProfile() {
        return mProfile;
    }

    public boolean getRandomConferenceNo() {
        return mRandomConferenceNo;
    }

    public long getRangeEndDate() {
        return mRangeEndDate;
    }

    public int getRangeOccurrences() {
        return mRangeOccurrences;
    }

    public long getRangeStartDate() {
        return mRangeStartDate;
    }

    public int getRangeType() {
        return mRangeType;
    }

    public int getRecurrenceType() {
        return mRecurrenceType;
    }

    /**
     * The returned list is the stored one, as with getDayOfWeek and getRooms.
     */
    public ArrayList<String> getRoomNames() {
        return mRoomNames;
    }

    public ArrayList<RoomInfo> getRooms() {
        return mRooms;
    }

    public int getSecretLevel() {
        return mSecretLevel;
    }

    public long getSequence() {
        return mSequence;
    }

    public long getStartDateTime() {
        return mStartDateTime;
    }

    public String getSubject() {
        return mSubject;
    }

    public TimeZoneConfig getTimeZoneConfig() {
        return mTimeZoneConfig;
    }

    public String getZoneId() {
        return mZoneId;
    }

    /**
     * Every setter stores the value as given and returns this, so a chain like new
     * SimpleInfo().setSubject(s).setStartDateTime(t) builds an object in one expression.
     */
    public SimpleInfo setAheadTime(long aheadTime) {
        mAheadTime = aheadTime;
        return this;
    }

    public SimpleInfo setCollectionId(String collectionId) {
        mCollectionId = collectionId;
        return this;
    }

    public SimpleInfo setCollectionSceneType(int collectionSceneType) {
        mCollectionSceneType = collectionSceneType;
        return this;
    }

    public SimpleInfo setConferenceNo(String conferenceNo) {
        mConferenceNo = conferenceNo;
        return this;
    }

    public SimpleInfo setConferencePwd(String conferencePwd) {
        mConferencePwd = conferencePwd;
        return this;
    }

    public SimpleInfo setDailyType(int dailyType) {
        mDailyType = dailyType;
        return this;
    }

    public SimpleInfo setDayOfMonth(int dayOfMonth) {
        mDayOfMonth = dayOfMonth;
        return this;
    }

    /**
     * Stores the reference, so later changes the caller makes to dayOfWeek are seen by this
     * object.
     */
    public SimpleInfo setDayOfWeek(ArrayList<Integer> dayOfWeek) {
        mDayOfWeek = dayOfWeek;
        return this;
    }

    public SimpleInfo setEndDateTime(long endDateTime) {
        mEndDateTime = endDateTime;
        return this;
    }

    public SimpleInfo setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public SimpleInfo setIsRtmp(boolean isRtmp) {
        mIsRtmp = isRtmp;
        return this;
    }

    public SimpleInfo setIsVideo(boolean isVideo) {
        mIsVideo = isVideo;
        return this;
    }

    public SimpleInfo setMonthOfYear(int monthOfYear) {
        mMonthOfYear = monthOfYear;
        return this;
    }

    public SimpleInfo setOrganizerId(String organizerId) {
        mOrganizerId = organizerId;
        return this;
    }

    public SimpleInfo setOrganizerName(String organizerName) {
        mOrganizerName = organizerName;
        return this;
    }

    public SimpleInfo setPlanId(String planId) {
        mPlanId = planId;
        return this;
    }

    public SimpleInfo setProfile(int profile) {
        mProfile = profile;
        return this;
    }

    public SimpleInfo setRandomConferenceNo(boolean randomConferenceNo) {
        mRandomConferenceNo = randomConferenceNo;
        return this;
    }

    public SimpleInfo setRangeEndDate(long rangeEndDate) {
        mRangeEndDate = rangeEndDate;
        return this;
    }

    public SimpleInfo setRangeOccurrences(int rangeOccurrences) {
        mRangeOccurrences = rangeOccurrences;
        return this;
    }

    public SimpleInfo setRangeStartDate(long rangeStartDate) {
        mRangeStartDate = rangeStartDate;
        return this;
    }

    public SimpleInfo setRangeType(int rangeType) {
        mRangeType = rangeType;
        return this;
    }

    public SimpleInfo setRecurrenceType(int recurrenceType) {
        mRecurrenceType = recurrenceType;
        return this;
    }

    public SimpleInfo setRoomNames(ArrayList<String> roomNames) {
        mRoomNames = roomNames;
        return this;
    }

    public SimpleInfo setRooms(ArrayList<RoomInfo> rooms) {
        mRooms = rooms;
        return this;
    }

    public SimpleInfo setSecretLevel(int secretLevel) {
        mSecretLevel = secretLevel;
        return this;
    }

    public SimpleInfo setSequence(long sequence) {
        mSequence = sequence;
        return this;
    }

    public SimpleInfo setStartDateTime(long startDateTime) {
        mStartDateTime = startDateTime;
        return this;
    }

    public SimpleInfo setSubject(String subject) {
        mSubject = subject;
        return this;
    }

    public SimpleInfo setTimeZoneConfig(TimeZoneConfig timeZoneConfig) {
        mTimeZoneConfig = timeZoneConfig;
        return this;
    }

    public SimpleInfo setZoneId(String zoneId) {
        mZoneId = zoneId;
        return this;
    }

    /**
     * Concatenates all 31 fields in declaration order. Lists print through ArrayList.toString, for
     * example [1, 3], mTimeZoneConfig prints through its own toString, and null values print as
     * null. The result ends with ",}" after the last field.
     */
    @Override
    public String toString() {
        return "SimpleInfo{" +
                "planId=" + mPlanId +
                ",collectionId=" + mCollectionId +
                ",sequence=" + mSequence +
                ",profile=" + mProfile +
                ",subject=" + mSubject +
                ",organizerId=" + mOrganizerId +
                ",organizerName=" + mOrganizerName +
                ",zoneId=" + mZoneId +
                ",timeZoneConfig=" + mTimeZoneConfig +
                ",aheadTime=" + mAheadTime +
                ",startDateTime=" + mStartDateTime +
                ",endDateTime=" + mEndDateTime +
                ",conferenceNo=" + mConferenceNo +
                ",conferencePwd=" + mConferencePwd +
                ",roomNames=" + mRoomNames +
                ",rooms=" + mRooms +
                ",recurrenceType=" + mRecurrenceType +
                ",collectionSceneType=" + mCollectionSceneType +
                ",dailyType=" + mDailyType +
                ",interval=" + mInterval +
                ",dayOfWeek=" + mDayOfWeek +
                ",dayOfMonth=" + mDayOfMonth +
                ",monthOfYear=" + mMonthOfYear +
                ",rangeStartDate=" + mRangeStartDate +
                ",rangeEndDate=" + mRangeEndDate +
                ",rangeType=" + mRangeType +
                ",rangeOccurrences=" + mRangeOccurrences +
                ",isRtmp=" + mIsRtmp +
                ",isVideo=" + mIsVideo +
                ",randomConferenceNo=" + mRandomConferenceNo +
                ",secretLevel=" + mSecretLevel +
                ",}";
    }
}
