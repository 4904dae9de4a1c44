/*
 * Describes a sender by endpoint id, numeric user id, display name, subject id and an int endpoint
 * type. Setters return this for chaining, and values are stored as given, without validation or
 * copying.
 */
package com.lanvilio.aqua.meeting_qa;

import androidx.annotation.Keep;

@Keep
public final class Sender {
    /**
     * A new instance has user id 0 and endpoint type 0, and its three string fields hold non-null
     * strings, so their getters do not return null until a setter passes null.
     */
    public Sender() {
        mEndpointId = "";
        mUserId = 0;
        mDisplayName = "";
        mSubjectId = "";
        mEndpointType = 0;
    }

    /**
     * Takes the arguments in field order and stores them unchecked.
     */
    @Keep
    public Sender(String endpointId, int userId, String displayName, String subjectId, int endpointType) {
        this.mEndpointId = endpointId;
        this.mUserId = userId;
        this.mDisplayName = displayName;
        this.mSubjectId = subjectId;
        this.mEndpointType = endpointType;
    }

    @Keep
    private String mEndpointId;
    @Keep
    private int mUserId;
    @Keep
    private String mDisplayName;
    @Keep
    private String mSubjectId;
    @Keep
    private int mEndpointType;


    public String getDisplayName () {
        return mDisplayName;
    }


    public String getEndpointId () {
        return mEndpointId;
    }


    public int getEndpointType () {
        return mEndpointType;
    }


    public String getSubjectId () {
        return mSubjectId;
    }


    public int getUserId () {
        return mUserId;
    }


    public Sender setDisplayName (String displayName) {
        this.mDisplayName = displayName;
        return this;
    }


    public Sender setEndpointId (String endpointId) {
        this.mEndpointId = endpointId;
        return this;
    }


    public Sender setEndpointType (int endpointType) {
        this.mEndpointType = endpointType;
        return this;
    }


    public Sender setSubjectId (String subjectId) {
        this.mSubjectId = subjectId;
        return this;
    }


    public Sender setUserId (int userId) {
        this.mUserId = userId;
        return this;
    }


    /**
     * With endpoint e1, user 7, name N, subject s1 and type 2 it returns
     * Sender{endpointId=e1,userId=7,displayName=N,subjectId=s1,endpointType=2,}.
     */
    @Override
    public String toString() {
        return "Sender" + "{" + "endpointId=" + this.mEndpointId + "," + "userId=" + this.mUserId + "," + "displayName=" + this.mDisplayName + "," + "subjectId=" + this.mSubjectId + "," + "endpointType=" + this.mEndpointType + "," + "}";
    }
}
