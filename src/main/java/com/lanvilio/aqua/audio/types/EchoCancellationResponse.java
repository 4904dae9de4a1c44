/*
 * Holds a native result record made of a business code, a message and an int payload, all read and
 * written through audioJNI. The payload is a raw int, not an EchoCancellation. Turning it into one
 * needs EchoCancellation.swigToEnum, which throws for values outside 0 to 2, and storing one needs
 * its swigValue().
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native EchoCancellationResponse.
 */
public class EchoCancellationResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EchoCancellationResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EchoCancellationResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A second delete, such as the one from finalize after an explicit call, sees a zero pointer
    // and skips the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_EchoCancellationResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.EchoCancellationResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.EchoCancellationResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.EchoCancellationResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.EchoCancellationResponse_message_get(swigCPtr, this);
  }

  public void setData(int value) {
    audioJNI.EchoCancellationResponse_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return audioJNI.EchoCancellationResponse_data_get(swigCPtr, this);
  }

  public EchoCancellationResponse() {
    this(audioJNI.new_EchoCancellationResponse(), true);
  }
}
