/*
 * Wraps a native response holding a biz code, a message and an int list, and each accessor reads
 * or writes those fields through audioJNI using the stored handle. The no-argument constructor
 * creates and owns the native object.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;

public class CommonVectorResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonVectorResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonVectorResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object. Clearing the flag first stops a repeated
      // call from freeing it twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_CommonVectorResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBizCode(int value) {
    audioJNI.CommonVectorResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.CommonVectorResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.CommonVectorResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.CommonVectorResponse_message_get(swigCPtr, this);
  }

  public void setData(ListInt value) {
    audioJNI.CommonVectorResponse_data_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public ListInt getData() {
    long cPtr = audioJNI.CommonVectorResponse_data_get(swigCPtr, this);
    // A zero native pointer from the getter becomes null rather than an empty list.
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public CommonVectorResponse() {
    this(audioJNI.new_CommonVectorResponse(), true);
  }

}
