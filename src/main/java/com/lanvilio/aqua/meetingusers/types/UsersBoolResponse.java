/*
 * Wraps a native response made of a business code, a message and a single boolean result. All
 * three are read and written through meetingusersJNI using this wrapper's address, so nothing is
 * cached in Java. delete frees the response only when the wrapper owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UsersBoolResponse.
 */
public class UsersBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UsersBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UsersBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership was cleared just above, so a later finalize or a second delete skips this
        // free.
        meetingusersJNI.delete_UsersBoolResponse(swigCPtr);
      }
      // The address is zeroed even for a non-owning wrapper, so the wrapper no longer refers to
      // the native response.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.UsersBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.UsersBoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.UsersBoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.UsersBoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    // The boolean is stored directly in the native response.
    meetingusersJNI.UsersBoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return meetingusersJNI.UsersBoolResponse_data_get(swigCPtr, this);
  }

  public UsersBoolResponse() {
    // The newly allocated response is owned by this wrapper.
    this(meetingusersJNI.new_UsersBoolResponse(), true);
  }
}
