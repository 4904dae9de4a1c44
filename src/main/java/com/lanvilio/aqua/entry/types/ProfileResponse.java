/*
 * Wraps a native profile lookup result, a valid flag and a string value, and reads or writes both
 * fields through entryJNI at the address in swigCPtr. The no-argument constructor allocates a
 * native object that this wrapper owns.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native ProfileResponse.
 */
public class ProfileResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProfileResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only while it is owned, then zeroes the pointer so that later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_ProfileResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setValid(boolean value) {
    entryJNI.ProfileResponse_valid_set(swigCPtr, this, value);
  }

  public boolean getValid() {
    return entryJNI.ProfileResponse_valid_get(swigCPtr, this);
  }

  public void setValue(String value) {
    entryJNI.ProfileResponse_value_set(swigCPtr, this, value);
  }

  public String getValue() {
    return entryJNI.ProfileResponse_value_get(swigCPtr, this);
  }

  public ProfileResponse() {
    this(entryJNI.new_ProfileResponse(), true);
  }
}
