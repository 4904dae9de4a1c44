/*
 * Holds a native result record made of a business code, a message and a boolean payload. Each
 * accessor reads or writes the native field directly through audioJNI, so no copy is kept in Java.
 * The no-argument constructor allocates a record owned by this object, and the two-argument
 * constructor wraps a pointer with whatever ownership the caller states.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native SoundShareModeResponse.
 */
public class SoundShareModeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SoundShareModeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SoundShareModeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // With a zero pointer, left by an earlier delete or by a wrapper never bound, this call does
    // nothing. Without ownership, only the pointer is dropped.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_SoundShareModeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.SoundShareModeResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.SoundShareModeResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.SoundShareModeResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.SoundShareModeResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    audioJNI.SoundShareModeResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return audioJNI.SoundShareModeResponse_data_get(swigCPtr, this);
  }

  public SoundShareModeResponse() {
    this(audioJNI.new_SoundShareModeResponse(), true);
  }
}
