/*
 * Holds a native result record made of a business code, a message string and an int payload. It is
 * the response type passed to
 * AudioCommonIntResponseCallbackClass.OnAudioCommonIntResponseCallback. Accessors go straight
 * through audioJNI, and the no-argument constructor allocates a record that this object owns.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native CommonIntResponse.
 */
public class CommonIntResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonIntResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how a null response reaches the native call in the callback as a
   * null pointer.
   */
  public static long getCPtr(CommonIntResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so the flag never claims memory that has
        // already been released.
        swigCMemOwn = false;
        audioJNI.delete_CommonIntResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.CommonIntResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.CommonIntResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.CommonIntResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.CommonIntResponse_message_get(swigCPtr, this);
  }

  public void setData(int value) {
    audioJNI.CommonIntResponse_data_set(swigCPtr, this, value);
  }

  public int getData() {
    return audioJNI.CommonIntResponse_data_get(swigCPtr, this);
  }

  public CommonIntResponse() {
    this(audioJNI.new_CommonIntResponse(), true);
  }
}
