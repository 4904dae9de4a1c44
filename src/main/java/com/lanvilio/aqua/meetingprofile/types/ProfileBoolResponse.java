/*
 * Holds a business code, a message and a boolean result in native memory. Every accessor passes
 * the stored pointer to meetingprofileJNI, so nothing is cached in Java, and a value set here is
 * seen by any other handle to the same native object.
 */
package com.lanvilio.aqua.meetingprofile.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ProfileBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProfileBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owned, then sets the pointer to 0 so later calls skip freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_ProfileBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingprofileJNI.ProfileBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingprofileJNI.ProfileBoolResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingprofileJNI.ProfileBoolResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingprofileJNI.ProfileBoolResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    meetingprofileJNI.ProfileBoolResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return meetingprofileJNI.ProfileBoolResponse_data_get(swigCPtr, this);
  }

  public ProfileBoolResponse() {
    this(meetingprofileJNI.new_ProfileBoolResponse(), true);
  }
}
