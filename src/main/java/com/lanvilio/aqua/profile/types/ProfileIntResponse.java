/*
 * Wraps a native reply holding an int code, a message and a plain int payload. All three fields
 * can be set and read through profileJNI, each on its own native call. The no-argument constructor
 * allocates and owns the reply, and delete frees it at most once.
 */
package com.lanvilio.aqua.profile.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ProfileIntResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProfileIntResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileIntResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        profileJNI.delete_ProfileIntResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    profileJNI.ProfileIntResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return profileJNI.ProfileIntResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    profileJNI.ProfileIntResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return profileJNI.ProfileIntResponse_message_get(swigCPtr, this);
  }

  /**
   * The payload is a plain int, copied by value across the call, so no wrapper or ownership is
   * involved.
   */
  public void setData(int value) {
    profileJNI.ProfileIntResponse_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return profileJNI.ProfileIntResponse_data_get(swigCPtr, this);
  }

  public ProfileIntResponse() {
    this(profileJNI.new_ProfileIntResponse(), true);
  }
}
