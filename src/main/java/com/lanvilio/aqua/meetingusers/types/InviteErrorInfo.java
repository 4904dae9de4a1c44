/*
 * Wraps a native error record holding a business code, a message and a reason code. Every accessor
 * forwards the stored address, with this, to the native layer. The swigCMemOwn flag set at
 * construction decides whether delete, or finalize on collection, frees the record.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native InviteErrorInfo.
 */
public class InviteErrorInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete only forgets cPtr and frees nothing, because some other owner
   * holds the record.
   */
  public InviteErrorInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InviteErrorInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the address is zeroed in every case, so a
   * second call, including the one from finalize, frees nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InviteErrorInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.InviteErrorInfo_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.InviteErrorInfo_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.InviteErrorInfo_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.InviteErrorInfo_message_get(swigCPtr, this);
  }

  public void setReasonCode(int value) {
    meetingusersJNI.InviteErrorInfo_reasonCode_set(swigCPtr, this, value);
  }

  public int getReasonCode() {
    return meetingusersJNI.InviteErrorInfo_reasonCode_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it.
   */
  public InviteErrorInfo() {
    this(meetingusersJNI.new_InviteErrorInfo(), true);
  }
}
