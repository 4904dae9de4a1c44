/*
 * Wraps one native LiveStreamData record whose only exposed field, an int index, is read and
 * written through native calls on the held address. The no-argument constructor allocates a record
 * this handle owns, and the two-argument constructor adopts an address, either owned or borrowed,
 * such as one returned by LiveStreamInfo.getData.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Java handle over a native LiveStreamData; its fields are those of com.lanvilio.aqua.meeting_control.LiveStreamData.
 */
public class LiveStreamData {
  /**
   * Native address, or 0 once delete has run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LiveStreamData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setIndex(int value) {
    meetingcontrolJNI.LiveStreamData_index_set(swigCPtr, this, value);
  }

  public int getIndex() {
    return meetingcontrolJNI.LiveStreamData_index_get(swigCPtr, this);
  }

  public LiveStreamData() {
    this(meetingcontrolJNI.new_LiveStreamData(), true);
  }
}
