/*
 * Maps the five share kinds to fixed integer codes 0 to 4, and converts codes received as ints
 * back to constants.
 */
package com.lanvilio.aqua.meetingself.types;

public enum ShareType {
  Invalid(0),
  Application(1),
  Desktop(2),
  Whiteboard(3),
  Projection(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, then falls back to a scan of all constants.
   * Example: 3 hits Whiteboard directly, while 7 fails the index check, finds no match and throws
   * IllegalArgumentException.
   */
  public static ShareType swigToEnum(int swigValue) {
    ShareType[] swigValues = ShareType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShareType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShareType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShareType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShareType(int swigValue) {
    this.swigValue = swigValue;
    // Keeps SwigNext.next one past the last explicit code, so after Projection(4) it is 5.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShareType(ShareType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {
    }
  }
}
