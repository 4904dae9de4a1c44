/*
 * Holds a native response through its address and reads or writes its business code, message and a
 * 64-bit long payload through calls into meetinginfoJNI. The no-argument constructor allocates and
 * owns the native object, and the (long, boolean) constructor wraps an existing address. delete or
 * finalize frees the object only while it is owned.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class I64Response {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public I64Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(I64Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_I64Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetinginfoJNI.I64Response_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetinginfoJNI.I64Response_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetinginfoJNI.I64Response_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetinginfoJNI.I64Response_message_get(swigCPtr, this);
  }

  /**
   * The payload crosses as a Java long, so any signed 64-bit value, such as Long.MAX_VALUE, is
   * passed from the Java side unchanged.
   */
  public void setData(long value) {
    meetinginfoJNI.I64Response_data_set(swigCPtr, this, value);
  }

  public long getData() {
    return meetinginfoJNI.I64Response_data_get(swigCPtr, this);
  }

  public I64Response() {
    this(meetinginfoJNI.new_I64Response(), true);
  }
}
