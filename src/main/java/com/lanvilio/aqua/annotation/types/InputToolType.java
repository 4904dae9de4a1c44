/*
 * Pairs each input tool with its native int, from 0 to 4, with lookups in both directions.
 */
package com.lanvilio.aqua.annotation.types;

/**
 * Values as in com.lanvilio.aqua.annotation.InputToolType.
 */
public enum InputToolType {
  Unknown(0),
  Finger(1),
  Stylus(2),
  Mouse(3),
  Eraser(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the five constants, so 3 gives Mouse and any value outside 0 to 4 throws
   * IllegalArgumentException.
   */
  public static InputToolType swigToEnum(int swigValue) {
    for (InputToolType swigEnum : InputToolType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InputToolType.class + " with value " + swigValue);
  }

  private InputToolType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
