/*
 * Carries a business code, a message and one RemoteControlInfo payload, all kept in a native
 * record. Scalar fields go straight to native calls. The payload is passed in by address and read
 * back as a non-owning RemoteControlInfo handle, or as null.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Java handle over a native RemoteControlInfoResponse.
 */
public class RemoteControlInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RemoteControlInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RemoteControlInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_RemoteControlInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingselfJNI.RemoteControlInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingselfJNI.RemoteControlInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingselfJNI.RemoteControlInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingselfJNI.RemoteControlInfoResponse_message_get(swigCPtr, this);
  }

  public void setData(RemoteControlInfo value) {
    // A null value is sent as address zero together with a null reference.
    meetingselfJNI.RemoteControlInfoResponse_data_set(swigCPtr, this, RemoteControlInfo.getCPtr(value), value);
  }

  public RemoteControlInfo getData() {
    // The native getter returns the payload's address rather than a copy held in Java.
    long cPtr = meetingselfJNI.RemoteControlInfoResponse_data_get(swigCPtr, this);
    // Zero becomes null; otherwise the handle is built with ownership false, so deleting it never
    // frees the payload inside this response.
    return (cPtr == 0) ? null : new RemoteControlInfo(cPtr, false);
  }

  public RemoteControlInfoResponse() {
    this(meetingselfJNI.new_RemoteControlInfoResponse(), true);
  }
}
