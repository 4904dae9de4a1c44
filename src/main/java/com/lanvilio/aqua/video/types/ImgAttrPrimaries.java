/*
 * Lists the color-primaries choices, as ints 0 to 7, used by ImgAttrColorAspects, and converts
 * between constant and int.
 */
package com.lanvilio.aqua.video.types;

public enum ImgAttrPrimaries {
  PrimariesUnspecified(0),
  PrimariesBT709_5(1),
  PrimariesBT470_6M(2),
  PrimariesBT601_6_625(3),
  PrimariesBT601_6_525(4),
  PrimariesGenericFilm(5),
  PrimariesBT2020(6),
  PrimariesOther(7),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For 3, swigValues[3] is PrimariesBT601_6_625 with value 3, so it returns on the index test. A
   * value with no constant, such as 9, scans every constant and then throws
   * IllegalArgumentException.
   */
  public static ImgAttrPrimaries swigToEnum(int swigValue) {
    ImgAttrPrimaries[] swigValues = ImgAttrPrimaries.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ImgAttrPrimaries swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ImgAttrPrimaries.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ImgAttrPrimaries() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Stores the given value and sets the counter one past it.
   */
  @SuppressWarnings("unused")
  private ImgAttrPrimaries(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  /**
   * Copies another constant's value and moves the counter past it.
   */
  @SuppressWarnings("unused")
  private ImgAttrPrimaries(ImgAttrPrimaries swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
