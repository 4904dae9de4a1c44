/*
 * Holds a native response through its address and reads or writes its integer business code and
 * text message through calls into meetingcontrolJNI. The no-argument constructor allocates a
 * native object and owns it. The (long, boolean) constructor wraps an existing address. delete and
 * finalize release the object.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ThirdPartyStreamStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ThirdPartyStreamStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyStreamStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means the object is already released or was never set, so repeat calls do
    // nothing, including the one from finalize after an explicit delete. Because delete is
    // synchronized, two threads cannot both pass this check.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_ThirdPartyStreamStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.ThirdPartyStreamStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.ThirdPartyStreamStateResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.ThirdPartyStreamStateResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.ThirdPartyStreamStateResponse_message_get(swigCPtr, this);
  }

  public ThirdPartyStreamStateResponse() {
    this(meetingcontrolJNI.new_ThirdPartyStreamStateResponse(), true);
  }
}
