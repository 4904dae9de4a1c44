/*
 * Lists the transfer-function choices, as ints 0 to 12, used by ImgAttrColorAspects, and converts
 * between constant and int.
 */
package com.lanvilio.aqua.video.types;

public enum ImgAttrTransfer {
  TransferUnspecified(0),
  TransferLinear(1),
  TransferSRGB(2),
  TransferSMPTE170M(3),
  TransferGamma22(4),
  TransferGamma28(5),
  TransferST2084(6),
  TransferHLG(7),
  TransferSMPTE240M(8),
  TransferXvYCC(9),
  TransferBT1361(10),
  TransferST428(11),
  TransferOther(12),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For 12, swigValues[12] is TransferOther with value 12, so the index test returns it. 13 is
   * past the array and matches no constant, so it ends in IllegalArgumentException.
   */
  public static ImgAttrTransfer swigToEnum(int swigValue) {
    ImgAttrTransfer[] swigValues = ImgAttrTransfer.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ImgAttrTransfer swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ImgAttrTransfer.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ImgAttrTransfer() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Stores the given value and sets the counter one past it, so after TransferOther(12) the
   * counter holds 13.
   */
  @SuppressWarnings("unused")
  private ImgAttrTransfer(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ImgAttrTransfer(ImgAttrTransfer swigEnum) {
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
