/*
 * Holds a native result record made of a business code, a message and an int payload, all accessed
 * through audioJNI. The payload is stored as a plain int, so turning it into a MicCaptureType goes
 * through MicCaptureType.swigToEnum, which throws for values other than 0, 1 and 2.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native MicCaptureTypeResponse.
 */
public class MicCaptureTypeResponse {
  private transient long swigCPtr;
  /**
   * When false, delete only forgets the pointer and leaves the native record alone.
   */
  public transient boolean swigCMemOwn;

  public MicCaptureTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MicCaptureTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_MicCaptureTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.MicCaptureTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.MicCaptureTypeResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.MicCaptureTypeResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.MicCaptureTypeResponse_message_get(swigCPtr, this);
  }

  /**
   * Any int is accepted here. A value such as 5 is stored, but it would make
   * MicCaptureType.swigToEnum throw if it is ever converted.
   */
  public void setData(int value) {
    audioJNI.MicCaptureTypeResponse_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return audioJNI.MicCaptureTypeResponse_data_get(swigCPtr, this);
  }

  public MicCaptureTypeResponse() {
    this(audioJNI.new_MicCaptureTypeResponse(), true);
  }
}
