/*
 * Wraps a native response made of a business code, a message and a ListMeetingUserInfo. Every
 * accessor forwards this wrapper's address to meetingusersJNI. The list getter wraps the native
 * list without ownership, so the response side keeps responsibility for freeing it.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserInfosResponse.
 */
public class UserInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native free happens only for an owned response, and ownership is cleared first so a
        // later delete skips it.
        meetingusersJNI.delete_UserInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.UserInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.UserInfosResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.UserInfosResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.UserInfosResponse_message_get(swigCPtr, this);
  }

  public void setData(ListMeetingUserInfo value) {
    // The list goes to native code as its address, which is 0 for null, together with the Java
    // object.
    meetingusersJNI.UserInfosResponse_data_set(swigCPtr, this, ListMeetingUserInfo.getCPtr(value), value);
  }

  public ListMeetingUserInfo getData() {
    long cPtr = meetingusersJNI.UserInfosResponse_data_get(swigCPtr, this);
    // The wrapper has ownership false, so its delete or collection leaves the native list alone; a
    // 0 address returns null.
    return (cPtr == 0) ? null : new ListMeetingUserInfo(cPtr, false);
  }

  public UserInfosResponse() {
    // This allocates a response that the wrapper owns.
    this(meetingusersJNI.new_UserInfosResponse(), true);
  }
}
