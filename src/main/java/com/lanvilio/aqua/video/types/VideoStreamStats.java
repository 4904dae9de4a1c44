/*
 * Wraps native stream statistics: four int fields (type, sendBandwidth, recvBandwidth,
 * signalStrength), one VideoChannelStats each for send and recv, and a ListVideoChannelStats named
 * recvList. Every accessor passes swigCPtr and this to videoJNI. Object-valued getters return
 * wrappers that do not own what they point at, while setters hand down both the value's address
 * and the value itself. The wrapper frees its native record on delete or finalize only if it owns
 * it.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoStreamStats.
 */
public class VideoStreamStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoStreamStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free, so even a reentrant call cannot free
   * twice. The address is zeroed whether or not this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoStreamStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setType(int value) {
    videoJNI.VideoStreamStats_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return videoJNI.VideoStreamStats_type_get(swigCPtr, this);
  }

  public void setSendBandwidth(int value) {
    videoJNI.VideoStreamStats_sendBandwidth_set(swigCPtr, this, value);
  }

  public int getSendBandwidth() {
    return videoJNI.VideoStreamStats_sendBandwidth_get(swigCPtr, this);
  }

  public void setRecvBandwidth(int value) {
    videoJNI.VideoStreamStats_recvBandwidth_set(swigCPtr, this, value);
  }

  public int getRecvBandwidth() {
    return videoJNI.VideoStreamStats_recvBandwidth_get(swigCPtr, this);
  }

  public void setSignalStrength(int value) {
    videoJNI.VideoStreamStats_signalStrength_set(swigCPtr, this, value);
  }

  public int getSignalStrength() {
    return videoJNI.VideoStreamStats_signalStrength_get(swigCPtr, this);
  }

  public void setSend(VideoChannelStats value) {
    // A null value reaches the native side as address 0, because getCPtr maps null to 0.
    videoJNI.VideoStreamStats_send_set(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
  }

  public VideoChannelStats getSend() {
    long cPtr = videoJNI.VideoStreamStats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoChannelStats(cPtr, false);
  }

  public void setRecv(VideoChannelStats value) {
    videoJNI.VideoStreamStats_recv_set(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
  }

  public VideoChannelStats getRecv() {
    long cPtr = videoJNI.VideoStreamStats_recv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoChannelStats(cPtr, false);
  }

  public void setRecvList(ListVideoChannelStats value) {
    videoJNI.VideoStreamStats_recvList_set(swigCPtr, this, ListVideoChannelStats.getCPtr(value), value);
  }

  public ListVideoChannelStats getRecvList() {
    // Address 0 yields null; any other address yields a list view whose delete will not free the
    // native list.
    long cPtr = videoJNI.VideoStreamStats_recvList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListVideoChannelStats(cPtr, false);
  }

  public VideoStreamStats() {
    this(videoJNI.new_VideoStreamStats(), true);
  }
}
