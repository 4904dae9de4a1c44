/*
 * Maps codec profile names to native integers from -1 (None) to 3 (Max), so each ordinal is one
 * above its value.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Values as in com.lanvilio.aqua.talk_hub.CodecProfile.
 */
public enum CodecProfile {
  None(-1),
  Base(0),
  Main(1),
  High(2),
  Max(3);

  public final int swigValue() {
    return swigValue;
  }

  public static CodecProfile swigToEnum(int swigValue) {
    // Unknown values, such as 4, throw IllegalArgumentException.
    for (CodecProfile swigEnum : CodecProfile.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CodecProfile.class + " with value " + swigValue);
  }

  private CodecProfile(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
