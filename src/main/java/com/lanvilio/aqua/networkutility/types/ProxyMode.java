/*
 * Maps the native proxy mode integers 0, 1 and 2 to constants; swigToEnum turns a stored integer
 * back into its constant.
 */
package com.lanvilio.aqua.networkutility.types;

public enum ProxyMode {
  Invalid(0),
  Global(1),
  Smart(2);

  public final int swigValue() {
    return swigValue;
  }

  public static ProxyMode swigToEnum(int swigValue) {
    ProxyMode[] swigValues = ProxyMode.class.getEnumConstants();
    // Fast path when values equal indices: swigToEnum(2) reads swigValues[2], Smart, whose value
    // is 2; otherwise the loop scans, and a value with no match throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ProxyMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ProxyMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ProxyMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ProxyMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ProxyMode(ProxyMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors cannot read the enum's own static fields, so the counter lives here.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
