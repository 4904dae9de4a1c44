/*
 * Wraps a native record holding three MediaStats slots: audio, video and share. Each slot has a
 * setter that sends the value's address and wrapper and a getter that builds a new non-owning
 * MediaStats, or returns null for address 0. Ownership of the outer address, fixed by the
 * constructor that is used, decides whether delete calls delete_CallMediaStats.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native CallMediaStats.
 */
public class CallMediaStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallMediaStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallMediaStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Once the address is 0, later delete calls return at once; the ownership flag is cleared before
   * the native call, so it never runs twice for the same wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_CallMediaStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The address is taken through MediaStats.getCPtr and sent together with the wrapper.
   */
  public void setAudio(MediaStats value) {
    meetingusersJNI.CallMediaStats_audio_set(swigCPtr, this, MediaStats.getCPtr(value), value);
  }

  /**
   * Each call returns a distinct wrapper with ownership false, so deleting it never calls
   * delete_CallMediaStats.
   */
  public MediaStats getAudio() {
    long cPtr = meetingusersJNI.CallMediaStats_audio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStats(cPtr, false);
  }

  public void setVideo(MediaStats value) {
    meetingusersJNI.CallMediaStats_video_set(swigCPtr, this, MediaStats.getCPtr(value), value);
  }

  public MediaStats getVideo() {
    long cPtr = meetingusersJNI.CallMediaStats_video_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStats(cPtr, false);
  }

  public void setShare(MediaStats value) {
    meetingusersJNI.CallMediaStats_share_set(swigCPtr, this, MediaStats.getCPtr(value), value);
  }

  public MediaStats getShare() {
    long cPtr = meetingusersJNI.CallMediaStats_share_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaStats(cPtr, false);
  }

  public CallMediaStats() {
    this(meetingusersJNI.new_CallMediaStats(), true);
  }
}
