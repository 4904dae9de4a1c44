/*
 * Maps the four pen sizes to their native ints, 0 to 3, and back.
 */
package com.lanvilio.aqua.annotation.types;

/**
 * Values as in com.lanvilio.aqua.annotation.PenSize.
 */
public enum PenSize {
  Linear(0),
  Small(1),
  Middle(2),
  Big(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans the constants. For example, 2 gives Middle, while 4 or a negative value throws
   * IllegalArgumentException.
   */
  public static PenSize swigToEnum(int swigValue) {
    for (PenSize swigEnum : PenSize.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PenSize.class + " with value " + swigValue);
  }

  private PenSize(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
