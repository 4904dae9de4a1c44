package com.lanvilio.aqua.talkhub.types;

/**
 * Java handle over a native StreamStats; its fields are those of com.lanvilio.aqua.talk_hub.StreamStats.
 */
public class StreamStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StreamStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StreamStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_StreamStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public StreamStats() {
    this(talkhubJNI.new_StreamStats(), true);
  }
}
