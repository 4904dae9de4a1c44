/*
 * Wraps a native response holding a business code, a message and a single MeetingUserInfo. Scalars
 * are read and written through meetingusersJNI using this wrapper's address. The info getter
 * returns a wrapper that does not own its native object, and returns null when the native address
 * is 0.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserInfoResponse.
 */
public class UserInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // This runs only when the wrapper owns the response; in either case the address is reset
        // to 0 below.
        meetingusersJNI.delete_UserInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.UserInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.UserInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.UserInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.UserInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(MeetingUserInfo value) {
    // A null value is passed as address 0 along with the object itself.
    meetingusersJNI.UserInfoResponse_data_set(swigCPtr, this, MeetingUserInfo.getCPtr(value), value);
  }

  public MeetingUserInfo getData() {
    long cPtr = meetingusersJNI.UserInfoResponse_data_get(swigCPtr, this);
    // The result is built with ownership false, so releasing it never frees the native info;
    // address 0 yields null.
    return (cPtr == 0) ? null : new MeetingUserInfo(cPtr, false);
  }

  public UserInfoResponse() {
    // The response allocated here belongs to this wrapper and is freed by delete or finalize.
    this(meetingusersJNI.new_UserInfoResponse(), true);
  }
}
