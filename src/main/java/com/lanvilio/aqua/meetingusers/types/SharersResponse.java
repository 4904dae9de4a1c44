/*
 * Wraps a native response record made of a business code, a message and a ListInt of data. Scalar
 * fields are read and written through meetingusersJNI using this wrapper's address. The list
 * getter hands back a wrapper that does not own the native list.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native SharersResponse.
 */
public class SharersResponse {
  /**
   * This address is 0 after delete, and every accessor still forwards it to native code.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SharersResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SharersResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // This frees the record only when the wrapper owns it; a wrapper adopted with ownership
        // false merely forgets the address.
        meetingusersJNI.delete_SharersResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.SharersResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.SharersResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.SharersResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.SharersResponse_message_get(swigCPtr, this);
  }

  public void setData(ListInt value) {
    // A null list is passed as address 0 together with the null object.
    meetingusersJNI.SharersResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public ListInt getData() {
    long cPtr = meetingusersJNI.SharersResponse_data_get(swigCPtr, this);
    // The list wrapper has ownership false, so releasing it does not free the native list, and a 0
    // address gives null.
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public SharersResponse() {
    this(meetingusersJNI.new_SharersResponse(), true);
  }
}
