/*
 * Wraps a native record of two reconnecting flags, named main and multi, each read and written by
 * one meetingrecordJNI call with the stored address.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Java handle over a native ReconnectingInfo; its fields are those of com.lanvilio.aqua.meeting_record.ReconnectingInfo.
 */
public class ReconnectingInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; with cMemoryOwn false, delete only zeroes the address and
   * frees nothing.
   */
  public ReconnectingInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReconnectingInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free, so a repeated call cannot free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_ReconnectingInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMainIsReconnecting(boolean value) {
    meetingrecordJNI.ReconnectingInfo_mainIsReconnecting_set(swigCPtr, this, value);
  }

  public boolean getMainIsReconnecting() {
    return meetingrecordJNI.ReconnectingInfo_mainIsReconnecting_get(swigCPtr, this);
  }

  public void setMultiIsReconnecting(boolean value) {
    meetingrecordJNI.ReconnectingInfo_multiIsReconnecting_set(swigCPtr, this, value);
  }

  public boolean getMultiIsReconnecting() {
    return meetingrecordJNI.ReconnectingInfo_multiIsReconnecting_get(swigCPtr, this);
  }

  public ReconnectingInfo() {
    this(meetingrecordJNI.new_ReconnectingInfo(), true);
  }
}
