/*
 * Holds a native response record by its address in swigCPtr and reads or writes each field through
 * a grandaccountJNI call, keeping no field values in Java. The no-argument constructor allocates a
 * record this object owns; the two-argument one wraps an existing address with the ownership it is
 * given.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class ServerTimeStampResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServerTimeStampResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServerTimeStampResponse obj) {
    // A null handle yields 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native free and swigCPtr is zeroed after, so a later delete
      // or finalize does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ServerTimeStampResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.ServerTimeStampResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.ServerTimeStampResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.ServerTimeStampResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.ServerTimeStampResponse_message_get(swigCPtr, this);
  }

  public void setData(long value) {
    grandaccountJNI.ServerTimeStampResponse_data_set(swigCPtr, this, value);
  }

  public long getData() {
    return grandaccountJNI.ServerTimeStampResponse_data_get(swigCPtr, this);
  }

  public ServerTimeStampResponse() {
    this(grandaccountJNI.new_ServerTimeStampResponse(), true);
  }
}
