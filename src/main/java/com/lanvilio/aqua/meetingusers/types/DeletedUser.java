/*
 * Wraps a native record describing a removed user: a business code, display name, role, user id
 * and message. Role and user id are plain ints, with no enum mapping on the Java side. Every
 * accessor forwards the stored address to meetingusersJNI, and only an owning wrapper's delete or
 * finalize passes that address to delete_DeletedUser.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native DeletedUser.
 */
public class DeletedUser {
  private transient long swigCPtr;
  /**
   * Public, so code outside this class can set it to false, after which delete zeroes the address
   * without calling delete_DeletedUser.
   */
  public transient boolean swigCMemOwn;

  /**
   * If two wrappers of one address are both built with cMemoryOwn true, each one's delete passes
   * that address to delete_DeletedUser.
   */
  public DeletedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeletedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that concurrent calls cannot both pass the ownership check; the address is
   * zeroed even when the wrapper does not own it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_DeletedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.DeletedUser_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.DeletedUser_bizCode_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingusersJNI.DeletedUser_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingusersJNI.DeletedUser_displayName_get(swigCPtr, this);
  }

  public void setRole(int value) {
    meetingusersJNI.DeletedUser_role_set(swigCPtr, this, value);
  }

  public int getRole() {
    return meetingusersJNI.DeletedUser_role_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    meetingusersJNI.DeletedUser_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingusersJNI.DeletedUser_userId_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.DeletedUser_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.DeletedUser_message_get(swigCPtr, this);
  }

  /**
   * Takes ownership of the new native object, so this instance's delete or finalize passes its
   * address to delete_DeletedUser.
   */
  public DeletedUser() {
    this(meetingusersJNI.new_DeletedUser(), true);
  }
}
