/*
 * Lists account kinds, each with an integer code that crosses the JNI boundary. All six constants
 * use the no-argument constructor, which takes SwigNext.next and then increments it, so the codes
 * run from 0 to 5 in declaration order.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum AccountType {
  PhoneNumber,
  Email,
  Sms,
  WeChat,
  AppleId,
  Sso;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes the array by code when the code equals the constant's position (3 gives
   * WeChat). Otherwise it scans every constant, and it throws IllegalArgumentException for a code
   * that no constant has.
   */
  public static AccountType swigToEnum(int swigValue) {
    AccountType[] swigValues = AccountType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AccountType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AccountType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AccountType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AccountType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AccountType(AccountType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read its own enum's
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
