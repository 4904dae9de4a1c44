/*
 * Four live stream states, each tied to a fixed int. swigValue gives the int, and swigToEnum maps
 * an int back by scanning the constants.
 */
package com.lanvilio.aqua.meetingcontrol.types;

/**
 * Values as in com.lanvilio.aqua.meeting_control.LiveStreamState.
 */
public enum LiveStreamState {
  Stopped(0),
  Starting(1),
  Started(2),
  Paused(3);

  public final int swigValue() {
    return swigValue;
  }

  public static LiveStreamState swigToEnum(int swigValue) {
    for (LiveStreamState swigEnum : LiveStreamState.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any int other than 0 to 3 reaches this line, whereas swigToEnum(2) returns Started.
    throw new IllegalArgumentException("No enum " + LiveStreamState.class + " with value " + swigValue);
  }

  private LiveStreamState(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
