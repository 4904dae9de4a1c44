/*
 * Exposes only the lifecycle of a native boolean response record: allocation by the no-argument
 * constructor, and release by delete or finalize.
 */
package com.lanvilio.aqua.meetingsetting.types;

/**
 * Java handle over a native BoolResponse; its fields are those of com.lanvilio.aqua.networkutility.types.BoolResponse.
 */
public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the flag before the native free keeps a later finalize call from releasing the record
   * a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public BoolResponse() {
    this(meetingsettingJNI.new_BoolResponse(), true);
  }
}
