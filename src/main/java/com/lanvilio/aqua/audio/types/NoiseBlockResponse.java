/*
 * Holds a native result record made of a business code, a message and a nested NoiseBlockConfig,
 * all accessed through audioJNI. The nested config is handed out as a non-owning wrapper, so
 * deleting that wrapper never frees native memory.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native NoiseBlockResponse.
 */
public class NoiseBlockResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NoiseBlockResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoiseBlockResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_NoiseBlockResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.NoiseBlockResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.NoiseBlockResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.NoiseBlockResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.NoiseBlockResponse_message_get(swigCPtr, this);
  }

  public void setData(NoiseBlockConfig value) {
    // The Java object goes along with its pointer, which keeps it reachable for the length of the
    // native call.
    audioJNI.NoiseBlockResponse_data_set(swigCPtr, this, NoiseBlockConfig.getCPtr(value), value);
  }

  public NoiseBlockConfig getData() {
    long cPtr = audioJNI.NoiseBlockResponse_data_get(swigCPtr, this);
    // A zero pointer comes back as null. Otherwise the wrapper is built with ownership false, so
    // its delete or finalize leaves the native config alone.
    return (cPtr == 0) ? null : new NoiseBlockConfig(cPtr, false);
  }

  public NoiseBlockResponse() {
    this(audioJNI.new_NoiseBlockResponse(), true);
  }
}
