/*
 * Wraps a native response holding a business code, a message and a ListUserSimpleInfo. Accessors
 * forward this wrapper's address to meetingusersJNI. The list getter returns a wrapper without
 * ownership, so freeing the list remains with the native side.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserSimpleInfosResponse.
 */
public class UserSimpleInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserSimpleInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserSimpleInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native free happens only when the wrapper owns the response; the address is reset to
        // 0 after either branch.
        meetingusersJNI.delete_UserSimpleInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.UserSimpleInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.UserSimpleInfosResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.UserSimpleInfosResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.UserSimpleInfosResponse_message_get(swigCPtr, this);
  }

  public void setData(ListUserSimpleInfo value) {
    // A null list is sent as address 0 along with the null object.
    meetingusersJNI.UserSimpleInfosResponse_data_set(swigCPtr, this, ListUserSimpleInfo.getCPtr(value), value);
  }

  public ListUserSimpleInfo getData() {
    long cPtr = meetingusersJNI.UserSimpleInfosResponse_data_get(swigCPtr, this);
    // The list wrapper is non-owning, and a 0 address returns null instead of a wrapper.
    return (cPtr == 0) ? null : new ListUserSimpleInfo(cPtr, false);
  }

  public UserSimpleInfosResponse() {
    // This allocates a response owned by this wrapper.
    this(meetingusersJNI.new_UserSimpleInfosResponse(), true);
  }
}
