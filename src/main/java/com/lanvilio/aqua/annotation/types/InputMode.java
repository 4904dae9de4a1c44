/*
 * Maps each input mode to its fixed native int, from 0 to 14, and back. swigValue gives the int,
 * and swigToEnum finds the constant that holds it.
 */
package com.lanvilio.aqua.annotation.types;

/**
 * Values as in com.lanvilio.aqua.annotation.InputMode.
 */
public enum InputMode {
  None(0),
  Line(1),
  HandDraw(2),
  Ellipse(3),
  Rectangle(4),
  Text(5),
  MoveWindow(6),
  DeleteMode(7),
  Select(8),
  SmartDraw(9),
  Table(10),
  Bench(11),
  DelayTest(12),
  DeleteRangeMode(13),
  Compound(14);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A linear scan over the constants. An unknown value such as 15 throws IllegalArgumentException
   * instead of returning null.
   */
  public static InputMode swigToEnum(int swigValue) {
    for (InputMode swigEnum : InputMode.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + InputMode.class + " with value " + swigValue);
  }

  private InputMode(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
