/*
 * Holds the address of a native platforms response and forwards the business code and message
 * fields to native getters and setters. Ownership decides cleanup: the no-argument constructor
 * allocates and owns the record, while an adopted address is freed only if cMemoryOwn was true.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class LiveStreamPlatformsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LiveStreamPlatformsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamPlatformsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native free and zeros the address after, so a second call, or the
   * finalizer after an explicit call, never frees twice. The method is synchronized so concurrent
   * callers cannot both reach the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamPlatformsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.LiveStreamPlatformsResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingcontrolJNI.LiveStreamPlatformsResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.LiveStreamPlatformsResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingcontrolJNI.LiveStreamPlatformsResponse_message_get(swigCPtr, this);
  }

  public LiveStreamPlatformsResponse() {
    this(meetingcontrolJNI.new_LiveStreamPlatformsResponse(), true);
  }
}
