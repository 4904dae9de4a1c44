/*
 * Lists the range choices, as ints 0 to 3, used by ImgAttrColorAspects, and converts between
 * constant and int.
 */
package com.lanvilio.aqua.video.types;

public enum ImgAttrRange {
  RangeUnspecified(0),
  RangeFull(1),
  RangeLimited(2),
  RangeOther(3),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The bounds test runs before indexing, so -1 never reaches swigValues[-1]; it fails the scan
   * and throws. For 2, RangeLimited is returned directly.
   */
  public static ImgAttrRange swigToEnum(int swigValue) {
    ImgAttrRange[] swigValues = ImgAttrRange.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ImgAttrRange swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ImgAttrRange.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ImgAttrRange() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ImgAttrRange(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ImgAttrRange(ImgAttrRange swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Holds the int sent to native code, fixed once the constant is built.
   */
  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
