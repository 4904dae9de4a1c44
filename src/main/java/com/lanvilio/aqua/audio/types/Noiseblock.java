/*
 * Assigns each suppression level an int, from Off at 0 to Enhance at 4. NoiseBlockConfig.getAnsNb
 * decodes through swigToEnum, which scans the constants and throws IllegalArgumentException for an
 * int with no match.
 */
package com.lanvilio.aqua.audio.types;

/**
 * Noise suppression levels; values as in com.lanvilio.aqua.audio.NoiseBlock.
 */
public enum Noiseblock {
  Off(0),
  Low(1),
  Middle(2),
  High(3),
  Enhance(4);

  public final int swigValue() {
    return swigValue;
  }

  public static Noiseblock swigToEnum(int swigValue) {
    for (Noiseblock swigEnum : Noiseblock.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Noiseblock.class + " with value " + swigValue);
  }

  private Noiseblock(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
