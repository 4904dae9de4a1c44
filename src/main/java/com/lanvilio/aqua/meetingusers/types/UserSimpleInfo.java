/*
 * Wraps a native record of a user's display name, endpoint type, subject id and user id. Each
 * getter and setter forwards this wrapper's address and this object to meetingusersJNI, so the
 * values are held only on the native side. Ownership decides whether delete frees the record.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserSimpleInfo.
 */
public class UserSimpleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // This runs only for an owned record, and ownership is cleared beforehand so the free
        // happens at most once.
        meetingusersJNI.delete_UserSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setDisplayName(String value) {
    meetingusersJNI.UserSimpleInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingusersJNI.UserSimpleInfo_displayName_get(swigCPtr, this);
  }

  public void setEndpointType(int value) {
    // The endpoint type is stored as a plain int, so any int value is passed through unchecked.
    meetingusersJNI.UserSimpleInfo_endpointType_set(swigCPtr, this, value);
  }

  public int getEndpointType() {
    return meetingusersJNI.UserSimpleInfo_endpointType_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingusersJNI.UserSimpleInfo_subjectId_set(swigCPtr, this, value);
  }

  public String getSubjectId() {
    return meetingusersJNI.UserSimpleInfo_subjectId_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    // The user id is a Java int, so it carries signed 32-bit values.
    meetingusersJNI.UserSimpleInfo_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingusersJNI.UserSimpleInfo_userId_get(swigCPtr, this);
  }

  public UserSimpleInfo() {
    // The record created here is owned by this wrapper.
    this(meetingusersJNI.new_UserSimpleInfo(), true);
  }
}
