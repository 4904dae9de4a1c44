/*
 * Gives each network scope a fixed int code, All 0 through Extranet 2. swigValue() returns the
 * code, and swigToEnum maps a code back, throwing IllegalArgumentException for any other value.
 */
package com.lanvilio.aqua.entry.types;

/**
 * Values as in com.lanvilio.aqua.annotation_file.NetworkType.
 */
public enum NetworkType {
  All(0),
  Intranet(1),
  Extranet(2);

  public final int swigValue() {
    return swigValue;
  }

  public static NetworkType swigToEnum(int swigValue) {
    for (NetworkType swigEnum : NetworkType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + NetworkType.class + " with value " + swigValue);
  }

  private NetworkType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
