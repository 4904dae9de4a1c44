/*
 * Wraps a native permission record with a single record flag, read and written through
 * meetingusersJNI using this wrapper's address. The no-argument constructor creates an owned
 * record, and delete frees it only when owned.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserPermission.
 */
public class UserPermission {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserPermission(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserPermission obj) {
    // A null wrapper becomes address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is already cleared at this point, so a repeated delete or finalize cannot free
        // the record again.
        meetingusersJNI.delete_UserPermission(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setRecord(boolean value) {
    // The value is written to the native record, not kept in a Java field.
    meetingusersJNI.UserPermission_record_set(swigCPtr, this, value);
  }

  public boolean getRecord() {
    return meetingusersJNI.UserPermission_record_get(swigCPtr, this);
  }

  public UserPermission() {
    this(meetingusersJNI.new_UserPermission(), true);
  }
}
