/*
 * Wraps a native set of eight boolean capability flags for a user. Each flag has a getter and
 * setter that forward this wrapper's address and this object to meetingusersJNI, so the flags live
 * only in native memory. A wrapper made with the no-argument constructor owns and eventually frees
 * its record. One adopted from an address frees it only if cMemoryOwn was true.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserCapability.
 */
public class UserCapability {
  /**
   * Native address of the flag record; it becomes 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * Public so other wrapper code can read or change whether delete frees the record.
   */
  public transient boolean swigCMemOwn;

  public UserCapability(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserCapability obj) {
    // null maps to 0, so an absent capability object crosses the boundary as a zero address.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag was cleared just above, so even if this call is reached again through finalize,
        // the record is not freed twice.
        meetingusersJNI.delete_UserCapability(swigCPtr);
      }
      // Zeroing happens whether or not the record was owned, so a non-owning wrapper also stops
      // using the address.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAnnotation(boolean value) {
    // Like every setter here, this writes straight into the native record; nothing is kept in
    // Java.
    meetingusersJNI.UserCapability_annotation_set(swigCPtr, this, value);
  }

  public boolean getAnnotation() {
    return meetingusersJNI.UserCapability_annotation_get(swigCPtr, this);
  }

  public void setChat(boolean value) {
    meetingusersJNI.UserCapability_chat_set(swigCPtr, this, value);
  }

  public boolean getChat() {
    return meetingusersJNI.UserCapability_chat_get(swigCPtr, this);
  }

  public void setDtmf(boolean value) {
    meetingusersJNI.UserCapability_dtmf_set(swigCPtr, this, value);
  }

  public boolean getDtmf() {
    return meetingusersJNI.UserCapability_dtmf_get(swigCPtr, this);
  }

  public void setFecc(boolean value) {
    meetingusersJNI.UserCapability_fecc_set(swigCPtr, this, value);
  }

  public boolean getFecc() {
    return meetingusersJNI.UserCapability_fecc_get(swigCPtr, this);
  }

  public void setInterpretEnable(boolean value) {
    meetingusersJNI.UserCapability_interpretEnable_set(swigCPtr, this, value);
  }

  public boolean getInterpretEnable() {
    return meetingusersJNI.UserCapability_interpretEnable_get(swigCPtr, this);
  }

  public void setLocalRecord(boolean value) {
    meetingusersJNI.UserCapability_localRecord_set(swigCPtr, this, value);
  }

  public boolean getLocalRecord() {
    return meetingusersJNI.UserCapability_localRecord_get(swigCPtr, this);
  }

  public void setShare4kEnable(boolean value) {
    meetingusersJNI.UserCapability_share4kEnable_set(swigCPtr, this, value);
  }

  public boolean getShare4kEnable() {
    return meetingusersJNI.UserCapability_share4kEnable_get(swigCPtr, this);
  }

  public void setWhiteboardEnable(boolean value) {
    meetingusersJNI.UserCapability_whiteboardEnable_set(swigCPtr, this, value);
  }

  public boolean getWhiteboardEnable() {
    return meetingusersJNI.UserCapability_whiteboardEnable_get(swigCPtr, this);
  }

  public UserCapability() {
    // The new record is allocated natively and owned by this wrapper.
    this(meetingusersJNI.new_UserCapability(), true);
  }
}
