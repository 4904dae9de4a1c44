/*
 * Wraps a native LiveStreamInfo holding a state int, a watch URL string, a nested ResultInfo and a
 * nested LiveStreamData. Scalar and string fields go straight through native get and set calls.
 * The nested getters wrap the returned address in a new borrowed handle on each call, so two calls
 * give two distinct Java objects. MeetingControlObserver's live stream event methods take
 * instances of it as arguments.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Java handle over a native LiveStreamInfo; its fields are those of com.lanvilio.aqua.meeting_control.LiveStreamInfo.
 */
public class LiveStreamInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LiveStreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only while this handle owns it, then zeros the address, so a handle
   * acts at most once and a borrowed handle never frees anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setState(int value) {
    meetingcontrolJNI.LiveStreamInfo_state_set(swigCPtr, this, value);
  }

  public int getState() {
    return meetingcontrolJNI.LiveStreamInfo_state_get(swigCPtr, this);
  }

  public void setWatchUrl(String value) {
    meetingcontrolJNI.LiveStreamInfo_watchUrl_set(swigCPtr, this, value);
  }

  public String getWatchUrl() {
    return meetingcontrolJNI.LiveStreamInfo_watchUrl_get(swigCPtr, this);
  }

  public void setResultInfo(ResultInfo value) {
    meetingcontrolJNI.LiveStreamInfo_resultInfo_set(swigCPtr, this, ResultInfo.getCPtr(value), value);
  }

  public ResultInfo getResultInfo() {
    long cPtr = meetingcontrolJNI.LiveStreamInfo_resultInfo_get(swigCPtr, this);
    // A 0 address gives null. Otherwise the handle is built with ownership false, so deleting it
    // does not free the nested record.
    return (cPtr == 0) ? null : new ResultInfo(cPtr, false);
  }

  public void setData(LiveStreamData value) {
    meetingcontrolJNI.LiveStreamInfo_data_set(swigCPtr, this, LiveStreamData.getCPtr(value), value);
  }

  public LiveStreamData getData() {
    long cPtr = meetingcontrolJNI.LiveStreamInfo_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LiveStreamData(cPtr, false);
  }

  public LiveStreamInfo() {
    this(meetingcontrolJNI.new_LiveStreamInfo(), true);
  }
}
