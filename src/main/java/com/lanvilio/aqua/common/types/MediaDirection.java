/*
 * Lists the four ways a media stream can flow, each tied to the integer exchanged with native
 * code.
 */
package com.lanvilio.aqua.common.types;

/**
 * Which way a media stream flows.
 */
public enum MediaDirection {
  Inactive(0),
  SendOnly(1),
  RecvOnly(2),
  SendRecv(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Finds the constant whose value matches, so 3 gives SendRecv, and a value outside 0 to 3 throws
   * IllegalArgumentException.
   */
  public static MediaDirection swigToEnum(int swigValue) {
    for (MediaDirection swigEnum : MediaDirection.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MediaDirection.class + " with value " + swigValue);
  }

  private MediaDirection(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
