/*
 * Holds a native result record made of a business code, a message and a nested Stats payload, all
 * accessed through audioJNI. The payload comes back as a non-owning Stats wrapper, whose own
 * getters in turn give non-owning CodecStats wrappers. None of these wrappers frees native memory
 * on delete.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native StatsResponse.
 */
public class StatsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_StatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    audioJNI.StatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return audioJNI.StatsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    audioJNI.StatsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return audioJNI.StatsResponse_message_get(swigCPtr, this);
  }

  public void setData(Stats value) {
    // Passing the Stats object alongside its pointer keeps it reachable for the length of the
    // call.
    audioJNI.StatsResponse_data_set(swigCPtr, this, Stats.getCPtr(value), value);
  }

  public Stats getData() {
    long cPtr = audioJNI.StatsResponse_data_get(swigCPtr, this);
    // A zero pointer maps to null, so callers have to check for null before reading the send or
    // receive statistics.
    return (cPtr == 0) ? null : new Stats(cPtr, false);
  }

  public StatsResponse() {
    this(audioJNI.new_StatsResponse(), true);
  }
}
