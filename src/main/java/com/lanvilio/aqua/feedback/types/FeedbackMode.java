/*
 * Maps feedback modes to the ints exchanged with native code: Single is 1 and Multiple is 2, so
 * each constant's value differs from its position.
 */
package com.lanvilio.aqua.feedback.types;

public enum FeedbackMode {
  Single(1),
  Multiple(2);

  public final int swigValue() {
    return swigValue;
  }

  public static FeedbackMode swigToEnum(int swigValue) {
    FeedbackMode[] swigValues = FeedbackMode.class.getEnumConstants();
    // The shortcut only works when a value equals its position. swigToEnum(1) reads Multiple at
    // index 1, finds no match and falls through to the loop, which returns Single. swigToEnum(0)
    // matches nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FeedbackMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FeedbackMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FeedbackMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FeedbackMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FeedbackMode(FeedbackMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * next lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
