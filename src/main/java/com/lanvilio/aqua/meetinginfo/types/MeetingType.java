/*
 * Maps each meeting kind to the integer used across the native boundary; swigToEnum scans the
 * constants in order, so swigToEnum(2) returns Webinar while an unknown value such as 7 throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.meetinginfo.types;

/**
 * Values as in com.lanvilio.aqua.meeting_history.MeetingType.
 */
public enum MeetingType {
  Invalid(0),
  Meeting(1),
  Webinar(2),
  Audio(3);

  public final int swigValue() {
    return swigValue;
  }

  public static MeetingType swigToEnum(int swigValue) {
    for (MeetingType swigEnum : MeetingType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MeetingType.class + " with value " + swigValue);
  }

  private MeetingType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
