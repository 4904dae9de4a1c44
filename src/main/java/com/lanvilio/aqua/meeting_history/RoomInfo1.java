/*
 * Carries the same room fields as RoomInfo plus a second int, mType, which also defaults to -1. It
 * has the same chainable setters and the same toString layout, with type printed after
 * conferenceRoomType.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class RoomInfo1 {

    /**
     * Stores the given list reference itself rather than a copy, so changes the caller later makes
     * to that list appear here. A null argument replaces the default empty list.
     */
    @Keep public RoomInfo1(java.lang.String roomId, java.lang.String name, int conferenceRoomType, int type, java.util.ArrayList<java.lang.String> locations) {
      this.mRoomId=roomId;
      this.mName=name;
      this.mConferenceRoomType=conferenceRoomType;
      this.mType=type;
      this.mLocations=locations;
    }
    public RoomInfo1() {

    }

    @Keep private java.lang.String mRoomId="";
    @Keep private java.lang.String mName="";
    /**
     * Both int fields default to -1, which for mConferenceRoomType is the number RoomType names
     * Invalid.
     */
    @Keep private int mConferenceRoomType=-1;
    @Keep private int mType=-1;
    @Keep private java.util.ArrayList<java.lang.String> mLocations = new java.util.ArrayList<java.lang.String>();

    public java.lang.String getRoomId() {
          return mRoomId;
    }
    public java.lang.String getName() {
          return mName;
    }
    public int getConferenceRoomType() {
          return mConferenceRoomType;
    }
    public int getType() {
          return mType;
    }
    /**
     * Returns the internal list itself, so changes made through the result alter this object.
     */
    public java.util.ArrayList<java.lang.String> getLocations() {
          return mLocations;
    }
    public RoomInfo1 setRoomId( java.lang.String value) {
          mRoomId = value;
          return this;
    }
    public RoomInfo1 setName( java.lang.String value) {
          mName = value;
          return this;
    }
    public RoomInfo1 setConferenceRoomType( int value) {
          mConferenceRoomType = value;
          return this;
    }
    public RoomInfo1 setType( int value) {
          mType = value;
          return this;
    }
    public RoomInfo1 setLocations( java.util.ArrayList<java.lang.String> value) {
          mLocations = value;
          return this;
    }

    @Override
    public java.lang.String toString()
    {
        // With type 2 and locations A and B, the output reads
        // RoomInfo1{...,conferenceRoomType=1,type=2,locations=[A, B],}.
        return "RoomInfo1{" +
                "roomId=" + mRoomId +
                ",name=" + mName +
                ",conferenceRoomType=" + mConferenceRoomType +
                ",type=" + mType +
                ",locations=" + mLocations +
                ",}";
    }
}
