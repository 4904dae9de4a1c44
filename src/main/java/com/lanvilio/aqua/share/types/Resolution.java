/*
 * Mirrors a native resolution enum, with each constant carrying the int exchanged across the
 * native boundary.
 */
package com.lanvilio.aqua.share.types;

public enum Resolution {
  /**
   * The explicit 0 sets SwigNext.next to 1, so the following constants take 1 through 4 in order:
   * Pixel_720 is 1 and Pixel_4K is 4.
   */
  Invalid(0),
  Pixel_720,
  Pixel_1080,
  Pixel_2K,
  Pixel_4K;

  public final int swigValue() {
    return swigValue;
  }

  public static Resolution swigToEnum(int swigValue) {
    Resolution[] swigValues = Resolution.class.getEnumConstants();
    // Takes the fast path when the value equals its constant's position, as it does for all five
    // constants here. Otherwise it scans linearly and then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Resolution swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Resolution.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Resolution() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Resolution(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Resolution(Resolution swigEnum) {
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
