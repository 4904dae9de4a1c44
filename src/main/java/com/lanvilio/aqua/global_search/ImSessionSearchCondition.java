/*
 * Carries the inputs of a session search: keyword and member-id string lists, two int
 * member-contain types, a long start time and a flag for filtering invalid sessions. Each setter
 * returns this, so a condition can be built in one chained expression, and toString prints every
 * field for logging.
 */
package com.lanvilio.aqua.global_search;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ImSessionSearchCondition {
    @Keep
    public ImSessionSearchCondition(ArrayList<String> keywords, ArrayList<String> containMembers, int ownerContainType, int adminContainType, long startTime, boolean filterInvalidSession) {
        // Both lists are kept by reference, not copied, so a caller that reuses its lists after
        // construction changes this condition too.
        mKeywords = keywords;
        mContainMembers = containMembers;
        mOwnerContainType = ownerContainType;
        mAdminContainType = adminContainType;
        mStartTime = startTime;
        mFilterInvalidSession = filterInvalidSession;
    }
    public ImSessionSearchCondition() {
        mKeywords = new ArrayList<>();
        mContainMembers = new ArrayList<>();
        // 0 here equals SessionMemberContainType.All; the int field does not restrict values to
        // that annotation's constants.
        mOwnerContainType = 0;
        mAdminContainType = 0;
        // Start time defaults to -1 rather than 0, so an unset condition differs from one that was
        // given time zero.
        mStartTime = -1;
        mFilterInvalidSession = false;
    }

    public int getAdminContainType() { return mAdminContainType; }

    /**
     * Returns the stored list itself, so edits made through it change this condition.
     */
    public ArrayList<String> getContainMembers() { return mContainMembers; }

    public boolean getFilterInvalidSession() { return mFilterInvalidSession; }

    public ArrayList<String> getKeywords() { return mKeywords; }

    public int getOwnerContainType() { return mOwnerContainType; }

    public long getStartTime() { return mStartTime; }

    public ImSessionSearchCondition setAdminContainType(int value) {
        this.mAdminContainType = value;
        return this;
    }

    public ImSessionSearchCondition setContainMembers(ArrayList<String> value) {
        this.mContainMembers = value;
        return this;
    }

    public ImSessionSearchCondition setFilterInvalidSession(boolean value) {
        this.mFilterInvalidSession = value;
        return this;
    }

    public ImSessionSearchCondition setKeywords(ArrayList<String> value) {
        this.mKeywords = value;
        return this;
    }

    public ImSessionSearchCondition setOwnerContainType(int value) {
        this.mOwnerContainType = value;
        return this;
    }

    public ImSessionSearchCondition setStartTime(long value) {
        this.mStartTime = value;
        return this;
    }

    @Override
    public String toString() {
        return "ImSessionSearchCondition{keywords=" + mKeywords + ",containMembers=" + mContainMembers + ",ownerContainType=" + mOwnerContainType + ",adminContainType=" + mAdminContainType + ",startTime=" + mStartTime + ",filterInvalidSession=" + mFilterInvalidSession + ",}";
    }
    @Keep
    private int mAdminContainType;

    @Keep
    private ArrayList<String> mContainMembers;

    @Keep
    private boolean mFilterInvalidSession;

    @Keep
    private ArrayList<String> mKeywords;

    @Keep
    private int mOwnerContainType;

    @Keep
    private long mStartTime;

}
