/*
 * Lists the matrix-coefficient choices, as ints 0 to 7, used by ImgAttrColorAspects, and converts
 * between constant and int.
 */
package com.lanvilio.aqua.video.types;

public enum ImgAttrMatrixCoeffs {
  MatrixUnspecified(0),
  MatrixBT709_5(1),
  MatrixBT470_6M(2),
  MatrixBT601_6(3),
  MatrixSMPTE240M(4),
  MatrixBT2020(5),
  MatrixBT2020Constant(6),
  MatrixOther(7),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each value from 0 to 7 sits at its own index, so for 5 the first test returns MatrixBT2020 at
   * swigValues[5] directly. An input of 8 or -1 fails the bounds test and the scan, then throws
   * IllegalArgumentException.
   */
  public static ImgAttrMatrixCoeffs swigToEnum(int swigValue) {
    ImgAttrMatrixCoeffs[] swigValues = ImgAttrMatrixCoeffs.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ImgAttrMatrixCoeffs swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ImgAttrMatrixCoeffs.class + " with value " + swigValue);
  }

  /**
   * Takes the shared counter's current value and advances it.
   */
  @SuppressWarnings("unused")
  private ImgAttrMatrixCoeffs() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Each explicit value also sets the counter to the value plus one, so after MatrixOther(7) it
   * holds 8.
   */
  @SuppressWarnings("unused")
  private ImgAttrMatrixCoeffs(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ImgAttrMatrixCoeffs(ImgAttrMatrixCoeffs swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
