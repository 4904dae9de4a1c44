/*
 * Carries a business code, a message and a ListRemoteControlInfo payload in one native record.
 * setData passes the list's address, and getData wraps the returned address in a non-owning list
 * handle or yields null for zero. Reading elements then goes through that list's own native calls.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Java handle over a native RemoteControlInfosResponse.
 */
public class RemoteControlInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RemoteControlInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RemoteControlInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_RemoteControlInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingselfJNI.RemoteControlInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingselfJNI.RemoteControlInfosResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingselfJNI.RemoteControlInfosResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingselfJNI.RemoteControlInfosResponse_message_get(swigCPtr, this);
  }

  public void setData(ListRemoteControlInfo value) {
    // Passing null sends address zero; the Java object is passed along with its address in every
    // native call here.
    meetingselfJNI.RemoteControlInfosResponse_data_set(swigCPtr, this, ListRemoteControlInfo.getCPtr(value), value);
  }

  public ListRemoteControlInfo getData() {
    long cPtr = meetingselfJNI.RemoteControlInfosResponse_data_get(swigCPtr, this);
    // The list handle is non-owning, so calling delete on it, or clearing its reference, does not
    // free the list inside this response.
    return (cPtr == 0) ? null : new ListRemoteControlInfo(cPtr, false);
  }

  public RemoteControlInfosResponse() {
    this(meetingselfJNI.new_RemoteControlInfosResponse(), true);
  }
}
