/*
 * Maps the native proxy type integers 0 to 3 to constants, with swigToEnum converting an integer
 * back to its constant.
 */
package com.lanvilio.aqua.networkutility.types;

public enum ProxyType {
  Invalid(0),
  Http(1),
  Socks5(2),
  Sip(3);

  public final int swigValue() {
    return swigValue;
  }

  public static ProxyType swigToEnum(int swigValue) {
    ProxyType[] swigValues = ProxyType.class.getEnumConstants();
    // swigToEnum(3) takes the fast path, because swigValues[3] is Sip with value 3; a value like
    // -1 fails the bounds check, finds no match in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ProxyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ProxyType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ProxyType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ProxyType(int swigValue) {
    this.swigValue = swigValue;
    // After Sip(3) the counter is 4, the value a constant declared without an argument would get.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ProxyType(ProxyType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
