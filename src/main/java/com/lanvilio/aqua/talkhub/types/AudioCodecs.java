/*
 * Maps each audio codec name to the integer native code uses, with None as -1.
 */
package com.lanvilio.aqua.talkhub.types;

/**
 * Values as in com.lanvilio.aqua.talk_hub.AudioCodecs.
 */
public enum AudioCodecs {
  None(-1),
  Ares(0),
  Opus(1),
  G722(2),
  G7221(3),
  G7221c(4),
  G729(5),
  Aaclc(6),
  Pcmu(7),
  Pcma(8);

  public final int swigValue() {
    return swigValue;
  }

  public static AudioCodecs swigToEnum(int swigValue) {
    // Searches by value, not by ordinal: swigToEnum(2) returns G722, and 9 throws.
    for (AudioCodecs swigEnum : AudioCodecs.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudioCodecs.class + " with value " + swigValue);
  }

  private AudioCodecs(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
