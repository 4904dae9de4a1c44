/*
 * Wraps a native pair of stream statistics, one for receive and one for send, each reached as a
 * MediaStreamStats handle. Getters return borrowed wrappers built with ownership false, and
 * setters pass the native side both the address and the wrapper.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native MediaStats.
 */
public class MediaStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MediaStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A null value is sent as address 0.
   */
  public void setRecv(MediaStreamStats value) {
    meetingusersJNI.MediaStats_recv_set(swigCPtr, this, MediaStreamStats.getCPtr(value), value);
  }

  /**
   * Returns null for address 0; otherwise the wrapper's delete never frees the receive statistics
   * it points at.
   */
  public MediaStreamStats getRecv() {
    long cPtr = meetingusersJNI.MediaStats_recv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStreamStats(cPtr, false);
  }

  public void setSend(MediaStreamStats value) {
    meetingusersJNI.MediaStats_send_set(swigCPtr, this, MediaStreamStats.getCPtr(value), value);
  }

  /**
   * Same borrowing rule as getRecv: address 0 gives null and the wrapper owns nothing.
   */
  public MediaStreamStats getSend() {
    long cPtr = meetingusersJNI.MediaStats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStreamStats(cPtr, false);
  }

  /**
   * Allocates a native statistics record that this instance owns.
   */
  public MediaStats() {
    this(meetingusersJNI.new_MediaStats(), true);
  }
}
