/*
 * Wraps a native response record with an int business code and a message string, each reached by
 * its own native get and set call. The no-argument constructor allocates and owns the record, and
 * delete frees it once, clearing ownership first and the address after.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ThirdPartyStreamInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ThirdPartyStreamInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyStreamInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_ThirdPartyStreamInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls delete at finalization, which frees an owned record not deleted earlier; after an
   * explicit delete it does nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.ThirdPartyStreamInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.ThirdPartyStreamInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.ThirdPartyStreamInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.ThirdPartyStreamInfoResponse_message_get(swigCPtr, this);
  }

  public ThirdPartyStreamInfoResponse() {
    this(meetingcontrolJNI.new_ThirdPartyStreamInfoResponse(), true);
  }
}
