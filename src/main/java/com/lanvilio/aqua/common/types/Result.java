/*
 * Wraps a native result record in a Java handle. The no-argument constructor allocates the record
 * and takes ownership of it. The getters and setters read and write the code and message through
 * commonJNI on every call. delete, called directly or from the finalizer, frees the record only
 * while this handle owns it.
 */
package com.lanvilio.aqua.common.types;

/**
 * The outcome of a native call: a business code (0 is success) and its message.
 */
public class Result {
  /**
   * Native address of the record; 0 once delete has run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Result(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Result obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_Result(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    commonJNI.Result_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return commonJNI.Result_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    commonJNI.Result_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return commonJNI.Result_message_get(swigCPtr, this);
  }

  public Result() {
    this(commonJNI.new_Result(), true);
  }
}
