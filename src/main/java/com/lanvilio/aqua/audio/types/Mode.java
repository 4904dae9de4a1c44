/*
 * Maps the three modes to native ints: Idle 0, Speaker 1 and Microphone 2. swigValue gives the int
 * for a constant and swigToEnum reverses the mapping, throwing IllegalArgumentException for any
 * other int.
 */
package com.lanvilio.aqua.audio.types;

/**
 * Values as in com.lanvilio.aqua.audio.Mode.
 */
public enum Mode {
  Idle(0),
  Speaker(1),
  Microphone(2);

  public final int swigValue() {
    return swigValue;
  }

  public static Mode swigToEnum(int swigValue) {
    for (Mode swigEnum : Mode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Mode.class + " with value " + swigValue);
  }

  private Mode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
