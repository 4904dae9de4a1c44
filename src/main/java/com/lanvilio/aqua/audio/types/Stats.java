/*
 * Groups two native CodecStats records, one for sending and one for receiving, with an int
 * statisticsValue, and is itself the payload of StatsResponse. The getters return non-owning
 * CodecStats wrappers whose accessors read native values on each call, and deleting those wrappers
 * frees nothing.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native Stats.
 */
public class Stats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Stats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Stats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_Stats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setSend(CodecStats value) {
    // The CodecStats object is passed with its pointer, so it stays reachable during the native
    // call.
    audioJNI.Stats_send_set(swigCPtr, this, CodecStats.getCPtr(value), value);
  }

  public CodecStats getSend() {
    long cPtr = audioJNI.Stats_send_get(swigCPtr, this);
    // A zero pointer becomes null. Otherwise a fresh non-owning wrapper is made on each call, so
    // two calls give two distinct Java objects.
    return (cPtr == 0) ? null : new CodecStats(cPtr, false);
  }

  public void setReceive(CodecStats value) {
    audioJNI.Stats_receive_set(swigCPtr, this, CodecStats.getCPtr(value), value);
  }

  public CodecStats getReceive() {
    long cPtr = audioJNI.Stats_receive_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CodecStats(cPtr, false);
  }

  public void setStatisticsValue(int value) {
    audioJNI.Stats_statisticsValue_set(swigCPtr, this, value);
  }

  public int getStatisticsValue() {
    return audioJNI.Stats_statisticsValue_get(swigCPtr, this);
  }

  public Stats() {
    this(audioJNI.new_Stats(), true);
  }
}
