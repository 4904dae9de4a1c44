/*
 * Describes one meeting participant with three ints, user id, role and endpoint type, all 0 by
 * default. It is returned by LocalMeeting.getUsers, getCurrentUserInfo and getUser. Role and
 * endpoint type are plain ints, and this class does not check their range.
 */
package com.lanvilio.aqua.local_meeting;

import androidx.annotation.Keep;

@Keep
public final class LocalMeetingUserInfo {
    @Keep
    private int mUserId = (int) (0);
    @Keep
    private int mRole = (int) (0);
    @Keep
    private int mEndpointType = (int) (0);

    public LocalMeetingUserInfo() {
    }

    @Keep
    public LocalMeetingUserInfo(final int user_id, final int role, final int endpoint_type) {
        this.mUserId = user_id;
        this.mRole = role;
        this.mEndpointType = endpoint_type;
    }

    public int getEndpointType() {
        return mEndpointType;
    }

    public int getRole() {
        return mRole;
    }

    public int getUserId() {
        return mUserId;
    }

    public LocalMeetingUserInfo setEndpointType(final int value) {
        this.mEndpointType = value;
        return this;
    }

    public LocalMeetingUserInfo setRole(final int value) {
        this.mRole = value;
        return this;
    }

    public LocalMeetingUserInfo setUserId(final int value) {
        this.mUserId = value;
        return this;
    }

    /**
     * Lists the three fields in declaration order: user 3, role 1 and endpoint 2 give
     * "LocalMeetingUserInfo{userId=3,role=1,endpointType=2,}".
     */
    @Override
    public String toString() {
        return "LocalMeetingUserInfo{"
        +"userId="+mUserId+","
        +"role="+mRole+","
        +"endpointType="+mEndpointType+","
        +"}";
    }
}
