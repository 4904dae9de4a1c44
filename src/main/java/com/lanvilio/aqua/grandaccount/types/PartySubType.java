/*
 * Codes whether a party is Personal (0) or Enterprise (1), with conversion both ways.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Values as in com.lanvilio.aqua.grand_account.PartySubType.
 */
public enum PartySubType {
  Personal(0),
  Enterprise(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example swigToEnum(0) yields Personal, while swigToEnum(-1) reaches the throw after no
   * constant matches.
   */
  public static PartySubType swigToEnum(int swigValue) {
    for (PartySubType swigEnum : PartySubType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PartySubType.class + " with value " + swigValue);
  }

  private PartySubType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
