/*
 * Wraps a native recurrence rule: type, interval and day of month as ints, day of week as a
 * string, and a start and end range as longs. Each accessor is one meetingJNI call, and the Java
 * side keeps only the address and the ownership flag. MeetingStaticInfo.getMeetingRecurrenceInfo()
 * returns a non-owning instance of this class.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native MeetingRecurrenceInfo; its fields are those of com.lanvilio.aqua.meeting.MeetingRecurrenceInfo.
 */
public class MeetingRecurrenceInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingRecurrenceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingRecurrenceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and guarded by the zero check, so concurrent or repeated calls free the native
   * rule at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingRecurrenceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * No validation happens here; any int reaches native unchanged.
   */
  public void setRecurrenceType(int value) {
    meetingJNI.MeetingRecurrenceInfo_recurrenceType_set(swigCPtr, this, value);
  }

  public int getRecurrenceType() {
    return meetingJNI.MeetingRecurrenceInfo_recurrenceType_get(swigCPtr, this);
  }

  public void setRecurrenceInterval(int value) {
    meetingJNI.MeetingRecurrenceInfo_recurrenceInterval_set(swigCPtr, this, value);
  }

  public int getRecurrenceInterval() {
    return meetingJNI.MeetingRecurrenceInfo_recurrenceInterval_get(swigCPtr, this);
  }

  public void setDayOfWeek(String value) {
    meetingJNI.MeetingRecurrenceInfo_dayOfWeek_set(swigCPtr, this, value);
  }

  public String getDayOfWeek() {
    return meetingJNI.MeetingRecurrenceInfo_dayOfWeek_get(swigCPtr, this);
  }

  public void setDayOfMonth(int value) {
    meetingJNI.MeetingRecurrenceInfo_dayOfMonth_set(swigCPtr, this, value);
  }

  public int getDayOfMonth() {
    return meetingJNI.MeetingRecurrenceInfo_dayOfMonth_get(swigCPtr, this);
  }

  /**
   * Stored as a raw long, with no unit conversion on the Java side.
   */
  public void setRangeStartDate(long value) {
    meetingJNI.MeetingRecurrenceInfo_rangeStartDate_set(swigCPtr, this, value);
  }

  public long getRangeStartDate() {
    return meetingJNI.MeetingRecurrenceInfo_rangeStartDate_get(swigCPtr, this);
  }

  public void setRangeEndDate(long value) {
    meetingJNI.MeetingRecurrenceInfo_rangeEndDate_set(swigCPtr, this, value);
  }

  public long getRangeEndDate() {
    return meetingJNI.MeetingRecurrenceInfo_rangeEndDate_get(swigCPtr, this);
  }

  /**
   * Allocates an owned native rule; pair it with delete() to release it promptly.
   */
  public MeetingRecurrenceInfo() {
    this(meetingJNI.new_MeetingRecurrenceInfo(), true);
  }
}
