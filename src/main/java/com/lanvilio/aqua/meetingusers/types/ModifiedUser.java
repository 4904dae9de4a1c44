/*
 * Wraps a native record that pairs a user's current information (data) with a previous version
 * (old), both as MeetingUserInfo. Setters pass the argument's native address, or 0 for null, along
 * with the object. Getters wrap the returned address without taking ownership.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native ModifiedUser.
 */
public class ModifiedUser {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ModifiedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModifiedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_ModifiedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setData(MeetingUserInfo value) {
    meetingusersJNI.ModifiedUser_data_set(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
  }

  public MeetingUserInfo getData() {
    long cPtr = meetingusersJNI.ModifiedUser_data_get(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting or collecting it frees nothing; a 0
    // address becomes null.
    return (cPtr == 0) ? null : new MeetingUserInfo(cPtr, false);
  }

  public void setOld(MeetingUserInfo value) {
    meetingusersJNI.ModifiedUser_old_set(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
  }

  public MeetingUserInfo getOld() {
    long cPtr = meetingusersJNI.ModifiedUser_old_get(swigCPtr, this);
    // The same non-owning wrapping applies here: the result never frees the native record, and a 0
    // address yields null.
    return (cPtr == 0) ? null : new MeetingUserInfo(cPtr, false);
  }

  public ModifiedUser() {
    // The new record is owned here, so delete or finalize will free it.
    this(meetingusersJNI.new_ModifiedUser(), true);
  }
}
