/*
 * Holds a native result record made of a business code, a message and a boolean payload, unlike
 * MicCaptureTypeResponse, whose payload is an int. Every accessor reads or writes the native field
 * through audioJNI. The no-argument constructor allocates a record that this object owns and frees
 * in delete.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native MicCaptureRawTypeResponse.
 */
public class MicCaptureRawTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MicCaptureRawTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MicCaptureRawTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Checking the pointer first makes delete safe to repeat, so finalize after an explicit delete
    // does not free twice. Accessors pass swigCPtr unchecked and must not run after delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_MicCaptureRawTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.MicCaptureRawTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.MicCaptureRawTypeResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.MicCaptureRawTypeResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.MicCaptureRawTypeResponse_message_get(swigCPtr, this);
  }

  public void setData(boolean value) {
    audioJNI.MicCaptureRawTypeResponse_data_set(swigCPtr, this, value);
  }

  public boolean getData() {
    return audioJNI.MicCaptureRawTypeResponse_data_get(swigCPtr, this);
  }

  public MicCaptureRawTypeResponse() {
    this(audioJNI.new_MicCaptureRawTypeResponse(), true);
  }
}
