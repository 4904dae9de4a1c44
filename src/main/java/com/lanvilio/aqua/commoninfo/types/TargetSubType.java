/*
 * Two target kinds with the native codes 0 and 1, converted by swigValue and swigToEnum.
 * ServiceTicketInfo reads its target sub-type through this type.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Whom a service ticket is for, in the order of ServiceTicketInfoModel.TargetSubType.
 */
public enum TargetSubType {
  Enterprise(0),
  Personal(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Enterprise for 0, Personal for 1; any other code throws IllegalArgumentException.
   */
  public static TargetSubType swigToEnum(int swigValue) {
    for (TargetSubType swigEnum : TargetSubType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TargetSubType.class + " with value " + swigValue);
  }

  private TargetSubType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
