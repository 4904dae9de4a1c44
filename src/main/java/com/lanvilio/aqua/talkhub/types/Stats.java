/*
 * Wraps a native audio statistics record with send and receive CodecStats and an integer
 * statisticsValue, all read-only from Java. The send and receive getters return handles that do
 * not own their records, or null when native code gives address 0.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Java handle over a native Stats; its fields are those of com.lanvilio.aqua.talk_hub.Stats.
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
        talkhubJNI.delete_Stats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Allocates a native record that this handle owns.
   */
  public Stats() {
    this(talkhubJNI.new_Stats(), true);
  }

  public CodecStats getSend() {
    long cPtr = talkhubJNI.Stats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CodecStats(cPtr, false);
  }

  public CodecStats getReceive() {
    long cPtr = talkhubJNI.Stats_receive_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CodecStats(cPtr, false);
  }

  public int getStatisticsValue() {
    return talkhubJNI.Stats_statisticsValue_get(swigCPtr, this);
  }
}
