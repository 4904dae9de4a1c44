/*
 * Lists the pen types as enum constants, each carrying an int swigValue that swigToEnum maps back
 * to its constant. Because every constant uses the no-argument constructor, the shared
 * SwigNext.next counter numbers them 0 to 7 in declaration order.
 */
package com.lanvilio.aqua.annotation.types;

/**
 * 画笔选择type枚举
 */
public enum PenType {
  NonePen,
  NormalPen,
  FeltPen,
  MarkPen,
  LaserPen,
  ChinesePen,
  PencilPen,
  RainbowPen;

  public final int swigValue() {
    return swigValue;
  }

  public static PenType swigToEnum(int swigValue) {
    PenType[] swigValues = PenType.class.getEnumConstants();
    // Fast path: when values match indexes, a lookup is direct, so 3 returns MarkPen. Otherwise a
    // linear scan runs, and a value with no match throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PenType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PenType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PenType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PenType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PenType(PenType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
