/*
 * Gives the int codes of a party's service status, NoService 0 and InService 1, and converts codes
 * back.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.PartyStatus.
 */
public enum PartyStatus {
  NoService(0),
  InService(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear search over the constants; a code other than 0 or 1 throws IllegalArgumentException.
   */
  public static PartyStatus swigToEnum(int swigValue) {
    for (PartyStatus swigEnum : PartyStatus.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PartyStatus.class + " with value " + swigValue);
  }

  private PartyStatus(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
