/*
 * Three notice states tied to the ints 0, 1 and 2; swigToEnum maps an int back by a linear scan of
 * the constants.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Values as in com.lanvilio.aqua.meeting_control.RecordNotifyState.
 */
public enum RecordNotifyState {
  Hidden(0),
  Showing(1),
  Closed(2);

  public final int swigValue() {
    return swigValue;
  }

  public static RecordNotifyState swigToEnum(int swigValue) {
    for (RecordNotifyState swigEnum : RecordNotifyState.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any int other than 0, 1 or 2, for example the value 3.
    throw new IllegalArgumentException("No enum " + RecordNotifyState.class + " with value " + swigValue);
  }

  private RecordNotifyState(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
