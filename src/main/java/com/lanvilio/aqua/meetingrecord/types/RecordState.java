/*
 * Maps native recording state codes 0 to 6 onto constants, from Stopped through ReConnecting.
 * swigToEnum scans the constants, so swigToEnum(4) gives Paused and 7 throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingrecord.types;

/**
 * Values as in com.lanvilio.aqua.meeting_record.RecordState.
 */
public enum RecordState {
  Stopped(0),
  Starting(1),
  Started(2),
  Pausing(3),
  Paused(4),
  Stopping(5),
  ReConnecting(6);

  public final int swigValue() {
    return swigValue;
  }

  public static RecordState swigToEnum(int swigValue) {
    for (RecordState swigEnum : RecordState.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecordState.class + " with value " + swigValue);
  }

  private RecordState(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
