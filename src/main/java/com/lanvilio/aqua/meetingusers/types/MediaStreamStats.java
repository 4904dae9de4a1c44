/*
 * Wraps one native stream statistics record behind a Java object that holds only its address and
 * an ownership flag. Each getter and setter passes that address and this object to
 * meetingusersJNI, so field values are read and written on the native side rather than kept in
 * Java fields. The no-argument constructor allocates a record that this wrapper owns. The
 * two-argument constructor adopts an existing address with whatever ownership the caller states.
 * delete, or finalization, frees the record only when the wrapper owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native MediaStreamStats.
 */
public class MediaStreamStats {
  /**
   * Native address of the record; 0 means there is none, either because the wrapper was built with
   * 0 or because delete already ran, and the accessors still pass that 0 through.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; the field is public so other wrapper code can read
   * or shift ownership.
   */
  public transient boolean swigCMemOwn;

  public MediaStreamStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaStreamStats obj) {
    // A null wrapper maps to address 0, so a caller can pass an optional argument without checking
    // it first.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free and the address is zeroed afterwards, so a
        // second call, such as finalize after an explicit delete, does nothing.
        swigCMemOwn = false;
        meetingusersJNI.delete_MediaStreamStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBandwidth(int value) {
    meetingusersJNI.MediaStreamStats_bandwidth_set(swigCPtr, this, value);
  }

  public int getBandwidth() {
    return meetingusersJNI.MediaStreamStats_bandwidth_get(swigCPtr, this);
  }

  public void setCodec(String value) {
    meetingusersJNI.MediaStreamStats_codec_set(swigCPtr, this, value);
  }

  public String getCodec() {
    return meetingusersJNI.MediaStreamStats_codec_get(swigCPtr, this);
  }

  public void setEnable(boolean value) {
    meetingusersJNI.MediaStreamStats_enable_set(swigCPtr, this, value);
  }

  public boolean getEnable() {
    return meetingusersJNI.MediaStreamStats_enable_get(swigCPtr, this);
  }

  public void setJitter(int value) {
    meetingusersJNI.MediaStreamStats_jitter_set(swigCPtr, this, value);
  }

  public int getJitter() {
    return meetingusersJNI.MediaStreamStats_jitter_get(swigCPtr, this);
  }

  public void setLossRate(int value) {
    meetingusersJNI.MediaStreamStats_lossRate_set(swigCPtr, this, value);
  }

  public int getLossRate() {
    return meetingusersJNI.MediaStreamStats_lossRate_get(swigCPtr, this);
  }

  public void setPacketLost(int value) {
    meetingusersJNI.MediaStreamStats_packetLost_set(swigCPtr, this, value);
  }

  public int getPacketLost() {
    return meetingusersJNI.MediaStreamStats_packetLost_get(swigCPtr, this);
  }

  public void setRtt(int value) {
    meetingusersJNI.MediaStreamStats_rtt_set(swigCPtr, this, value);
  }

  public int getRtt() {
    return meetingusersJNI.MediaStreamStats_rtt_get(swigCPtr, this);
  }

  public MediaStreamStats() {
    // The freshly allocated record is owned by this wrapper, so garbage collection or delete will
    // free it.
    this(meetingusersJNI.new_MediaStreamStats(), true);
  }
}
