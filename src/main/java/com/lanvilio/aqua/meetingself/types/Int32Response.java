/*
 * Binds one native record with three fields (a business code, a message and an int payload) and
 * reads or writes each field through its own native call on the stored address. The no-argument
 * constructor allocates the record and owns it. delete, which finalize also reaches, frees the
 * record once and zeroes the address.
 */
package com.lanvilio.aqua.meetingself.types;

/**
 * Java handle over a native Int32Response.
 */
public class Int32Response {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native record, so pass false for an address whose
   * memory another object keeps.
   */
  public Int32Response(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Int32Response obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The zero check, together with clearing the flag before the native free, means an explicit
   * delete followed by finalization releases the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_Int32Response(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingselfJNI.Int32Response_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingselfJNI.Int32Response_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingselfJNI.Int32Response_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingselfJNI.Int32Response_message_get(swigCPtr, this);
  }

  public void setData(int value) {
    meetingselfJNI.Int32Response_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return meetingselfJNI.Int32Response_data_get(swigCPtr, this);
  }

  public Int32Response() {
    this(meetingselfJNI.new_Int32Response(), true);
  }
}
