/*
 * Maps the two frame kinds to the ints native code uses, Soft to 0 and Hard to 1, and converts
 * back.
 */
package com.lanvilio.aqua.video.types;

public enum FrameType {
  Soft(0),
  Hard(1),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the index first: for 1, swigValues[1] is Hard with value 1, so it returns without a
   * scan. Unmatched values fall to a linear scan and then throw IllegalArgumentException, as for
   * 2.
   */
  public static FrameType swigToEnum(int swigValue) {
    FrameType[] swigValues = FrameType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FrameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FrameType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FrameType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FrameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FrameType(FrameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
