/*
 * Holds eleven breakout room settings: a status code, a long start time, a timer duration, wait
 * seconds, flags for choosing rooms, returning to the meeting, auto join and the timer, an
 * auto-end flag, a subject index, and a timer-duration flag. Every setter replaces one field and
 * returns this, so a full option can be built in one chained expression. No method links fields
 * together, so timer values are not checked against the timer flags.
 */
package com.lanvilio.aqua.meeting_breakout_room;

import androidx.annotation.Keep;

@Keep
public final class BreakoutRoomOption {
    /**
     * Stored as a plain int with no range check. The default constructor sets it to 3.
     */
    @Keep
    private int mStatus;
    /**
     * The only long field here, and it defaults to 0.
     */
    @Keep
    private long mStartTime;
    @Keep
    private int mTimerDuration;
    @Keep
    private int mWaitSeconds;
    @Keep
    private boolean mAllowChooseRoom;
    @Keep
    private boolean mAllowReturnToMeeting;
    @Keep
    private boolean mAutoJoinEnabled;
    @Keep
    private boolean mTimerEnabled;
    @Keep
    private boolean mIsTimerAutoEnd;
    @Keep
    private int mSubjectIndex;
    @Keep
    private boolean mTimerDurationEnabled;

    /**
     * Defaults are status 3, start time 0, timer duration 30, wait seconds 0, subject index 0,
     * mTimerEnabled true and every other flag false. So mTimerEnabled and mTimerDurationEnabled
     * start out with different values.
     */
    public BreakoutRoomOption() {
        mStatus = 3;
        mStartTime = 0;
        mTimerDuration = 30;
        mWaitSeconds = 0;
        mAllowChooseRoom = false;
        mAllowReturnToMeeting = false;
        mAutoJoinEnabled = false;
        mTimerEnabled = true;
        mIsTimerAutoEnd = false;
        mSubjectIndex = 0;
        mTimerDurationEnabled = false;
    }

    @Keep
    public BreakoutRoomOption(
        int status,
        long startTime,
        int timerDuration,
        int waitSeconds,
        boolean allowChooseRoom,
        boolean allowReturnToMeeting,
        boolean autoJoinEnabled,
        boolean timerEnabled,
        boolean isTimerAutoEnd,
        int subjectIndex,
        boolean timerDurationEnabled
        ) {
        // All eleven values are taken in declaration order. Five booleans sit in a row, so two
        // swapped boolean arguments still compile; match the order with care.
        this.mStatus = status;
        this.mStartTime = startTime;
        this.mTimerDuration = timerDuration;
        this.mWaitSeconds = waitSeconds;
        this.mAllowChooseRoom = allowChooseRoom;
        this.mAllowReturnToMeeting = allowReturnToMeeting;
        this.mAutoJoinEnabled = autoJoinEnabled;
        this.mTimerEnabled = timerEnabled;
        this.mIsTimerAutoEnd = isTimerAutoEnd;
        this.mSubjectIndex = subjectIndex;
        this.mTimerDurationEnabled = timerDurationEnabled;
    }

    public boolean getAllowChooseRoom() {
        return mAllowChooseRoom;
    }
    public boolean getAllowReturnToMeeting() {
        return mAllowReturnToMeeting;
    }
    public boolean getAutoJoinEnabled() {
        return mAutoJoinEnabled;
    }
    public boolean getIsTimerAutoEnd() {
        return mIsTimerAutoEnd;
    }
    public long getStartTime() {
        return mStartTime;
    }
    public int getStatus() {
        return mStatus;
    }
    public int getSubjectIndex() {
        return mSubjectIndex;
    }
    public int getTimerDuration() {
        return mTimerDuration;
    }
    public boolean getTimerDurationEnabled() {
        return mTimerDurationEnabled;
    }
    public boolean getTimerEnabled() {
        return mTimerEnabled;
    }
    public int getWaitSeconds() {
        return mWaitSeconds;
    }
    public BreakoutRoomOption setAllowChooseRoom(boolean allowChooseRoom) {
        mAllowChooseRoom = allowChooseRoom;
        return this;
    }
    public BreakoutRoomOption setAllowReturnToMeeting(boolean allowReturnToMeeting) {
        mAllowReturnToMeeting = allowReturnToMeeting;
        return this;
    }
    public BreakoutRoomOption setAutoJoinEnabled(boolean autoJoinEnabled) {
        mAutoJoinEnabled = autoJoinEnabled;
        return this;
    }
    public BreakoutRoomOption setIsTimerAutoEnd(boolean isTimerAutoEnd) {
        mIsTimerAutoEnd = isTimerAutoEnd;
        return this;
    }
    public BreakoutRoomOption setStartTime(long startTime) {
        mStartTime = startTime;
        return this;
    }
    public BreakoutRoomOption setStatus(int status) {
        mStatus = status;
        return this;
    }
    public BreakoutRoomOption setSubjectIndex(int subjectIndex) {
        mSubjectIndex = subjectIndex;
        return this;
    }
    public BreakoutRoomOption setTimerDuration(int timerDuration) {
        mTimerDuration = timerDuration;
        return this;
    }
    public BreakoutRoomOption setTimerDurationEnabled(boolean timerDurationEnabled) {
        mTimerDurationEnabled = timerDurationEnabled;
        return this;
    }
    public BreakoutRoomOption setTimerEnabled(boolean timerEnabled) {
        mTimerEnabled = timerEnabled;
        return this;
    }
    public BreakoutRoomOption setWaitSeconds(int waitSeconds) {
        mWaitSeconds = waitSeconds;
        return this;
    }

    @Override
    public String toString() {
        // A default instance prints
        // BreakoutRoomOption{status=3,startTime=0,timerDuration=30,waitSeconds=0,allowChooseRoom=false,allowReturnToMeeting=false,autoJoinEnabled=false,timerEnabled=true,isTimerAutoEnd=false,subjectIndex=0,timerDurationEnabled=false,}.
        return "BreakoutRoomOption{" +
                "status=" + mStatus +
                ",startTime=" + mStartTime +
                ",timerDuration=" + mTimerDuration +
                ",waitSeconds=" + mWaitSeconds +
                ",allowChooseRoom=" + mAllowChooseRoom +
                ",allowReturnToMeeting=" + mAllowReturnToMeeting +
                ",autoJoinEnabled=" + mAutoJoinEnabled +
                ",timerEnabled=" + mTimerEnabled +
                ",isTimerAutoEnd=" + mIsTimerAutoEnd +
                ",subjectIndex=" + mSubjectIndex +
                ",timerDurationEnabled=" + mTimerDurationEnabled +
            ",}";
    }
}
