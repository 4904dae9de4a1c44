/*
 * Wraps a native per-stream statistics record. It holds send and recv ChannelStats, send and
 * receive bandwidth integers, and a ListChannelStats of received channels. Nothing here is
 * writable from Java. The nested getters return handles that do not own their records, so calling
 * delete() on them frees nothing.
 */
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

  public ChannelStats getSend() {
    long cPtr = talkhubJNI.StreamStats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChannelStats(cPtr, false);
  }

  public ChannelStats getRecv() {
    long cPtr = talkhubJNI.StreamStats_recv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChannelStats(cPtr, false);
  }

  public int getSendBandwidth() {
    return talkhubJNI.StreamStats_sendBandwidth_get(swigCPtr, this);
  }

  public int getRecvBandwidth() {
    return talkhubJNI.StreamStats_recvBandwidth_get(swigCPtr, this);
  }

  public ListChannelStats getRecvList() {
    long cPtr = talkhubJNI.StreamStats_recvList_get(swigCPtr, this);
    // A 0 address gives null rather than an empty list.
    return (cPtr == 0) ? null : new ListChannelStats(cPtr, false);
  }
}
