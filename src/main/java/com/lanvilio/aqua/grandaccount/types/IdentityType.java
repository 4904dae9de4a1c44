/*
 * Lists identity kinds, each with an integer code for JNI. All three constants use the no-argument
 * constructor, which reads SwigNext.next and then increments it, so Unknown, Phone and Email get
 * 0, 1 and 2.
 */
package com.lanvilio.aqua.grandaccount.types;

public enum IdentityType {
  Unknown,
  Phone,
  Email;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A code equal to its constant's index is found directly, so 2 gives Email. Other codes are
   * searched linearly, and a code that no constant has throws IllegalArgumentException.
   */
  public static IdentityType swigToEnum(int swigValue) {
    IdentityType[] swigValues = IdentityType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (IdentityType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + IdentityType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private IdentityType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private IdentityType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private IdentityType(IdentityType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Keeps the counter outside the enum, because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
