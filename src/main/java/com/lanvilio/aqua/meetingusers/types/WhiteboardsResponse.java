/*
 * Keeps one native response record, holding an int code, a message string and a ListInt payload,
 * behind a Java object that stores only its native address. Each accessor passes that address and
 * this wrapper to meetingusersJNI, so no value is cached on the Java side. The no-argument
 * constructor allocates the record and owns it; delete, or finalize once the object is collected,
 * frees an owned record and then zeroes the address.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native WhiteboardsResponse.
 */
public class WhiteboardsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WhiteboardsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WhiteboardsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_WhiteboardsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.WhiteboardsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.WhiteboardsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.WhiteboardsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.WhiteboardsResponse_message_get(swigCPtr, this);
  }

  /**
   * A null list crosses as address 0 through ListInt.getCPtr.
   */
  public void setData(ListInt value) {
    meetingusersJNI.WhiteboardsResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  /**
   * The returned list does not own its memory, so deleting it frees nothing; null means the native
   * field gave address 0.
   */
  public ListInt getData() {
    long cPtr = meetingusersJNI.WhiteboardsResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public WhiteboardsResponse() {
    this(meetingusersJNI.new_WhiteboardsResponse(), true);
  }
}
