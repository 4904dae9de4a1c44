/*
 * Maps the native share type to Java constants, each holding the int exchanged with native code.
 */
package com.lanvilio.aqua.share.types;

/**
  * <p>
  * ShareType the share type
  */
public enum ShareType {
  /**
   * Invalid is pinned to 0, and the rest count up from SwigNext.next: Server is 1, Local is 2 and
   * Hard is 3.
   */
  Invalid(0),
  Server,
  Local,
  Hard;

  public final int swigValue() {
    return swigValue;
  }

  public static ShareType swigToEnum(int swigValue) {
    ShareType[] swigValues = ShareType.class.getEnumConstants();
    // Because values 0 to 3 match their positions, every valid input returns here. The scan and
    // the exception run only for other values, such as 4 or -1.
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
