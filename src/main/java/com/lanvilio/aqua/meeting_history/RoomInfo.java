/*
 * Holds a room's id, name, integer room type and list of location strings as a mutable value, with
 * chainable setters and a toString that prints every field.
 */
package com.lanvilio.aqua.meeting_history;

import androidx.annotation.Keep;

@Keep
public final class RoomInfo {

    /**
     * Stores the given list reference itself rather than a copy, so later changes the caller makes
     * to that list show up here. A null list replaces the default empty list.
     */
    @Keep public RoomInfo(java.lang.String roomId, java.lang.String name, int conferenceRoomType, java.util.ArrayList<java.lang.String> locations) {
      this.mRoomId=roomId;
      this.mName=name;
      this.mConferenceRoomType=conferenceRoomType;
      this.mLocations=locations;
    }
    public RoomInfo() {

    }

    @Keep private java.lang.String mRoomId="";
    @Keep private java.lang.String mName="";
    /**
     * Defaults to -1, the number RoomType names Invalid, while 0 there is Virtually.
     */
    @Keep private int mConferenceRoomType=-1;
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
    /**
     * Returns the internal list itself, so adding to the result changes this RoomInfo.
     */
    public java.util.ArrayList<java.lang.String> getLocations() {
          return mLocations;
    }
    public RoomInfo setRoomId( java.lang.String value) {
          mRoomId = value;
          return this;
    }
    public RoomInfo setName( java.lang.String value) {
          mName = value;
          return this;
    }
    public RoomInfo setConferenceRoomType( int value) {
          mConferenceRoomType = value;
          return this;
    }
    public RoomInfo setLocations( java.util.ArrayList<java.lang.String> value) {
          mLocations = value;
          return this;
    }

    @Override
    public java.lang.String toString()
    {
        // The list prints through ArrayList's own toString, so two locations A and B give
        // RoomInfo{roomId=r1,name=n,conferenceRoomType=1,locations=[A, B],}.
        return "RoomInfo{" +
                "roomId=" + mRoomId +
                ",name=" + mName +
                ",conferenceRoomType=" + mConferenceRoomType +
                ",locations=" + mLocations +
                ",}";
    }
}
