/*
 * Wraps a native reply holding an int code, a message and a string payload, each set and read
 * through profileJNI on every call. The no-argument constructor allocates and owns the reply. Once
 * delete has run, the address is 0 and the wrapper no longer refers to a record.
 */
package com.lanvilio.aqua.profile.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ProfileStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProfileStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileStringResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        profileJNI.delete_ProfileStringResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    profileJNI.ProfileStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return profileJNI.ProfileStringResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    profileJNI.ProfileStringResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return profileJNI.ProfileStringResponse_message_get(swigCPtr, this);
  }

  /**
   * The payload crosses as a Java String rather than as an address, so no wrapper is made for it
   * and no ownership flag applies.
   */
  public void setData(String value) {
    profileJNI.ProfileStringResponse_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return profileJNI.ProfileStringResponse_data_get(swigCPtr, this);
  }

  public ProfileStringResponse() {
    this(profileJNI.new_ProfileStringResponse(), true);
  }
}
