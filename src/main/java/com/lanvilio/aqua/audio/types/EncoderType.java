/*
 * Maps audio encoder kinds to the ints passed to native calls, and swigToEnum converts them back.
 */
package com.lanvilio.aqua.audio.types;

/**
 * Type of audio encoder output stream.
 */
public enum EncoderType {
  /**
   * Default encoder.
   */
  AudioDefault(0),
  /**
   * Encoder for main channel audio stream.
   */
  AudioMain(1),
  /**
   * Encoder for share channel audio stream.
   */
  AudioShare(2),
  /**
   * Encoder doesn't care about channel information.
   */
  AudioUnknown(4);

  public final int swigValue() {
    return swigValue;
  }

  public static EncoderType swigToEnum(int swigValue) {
    EncoderType[] swigValues = EncoderType.class.getEnumConstants();
    // The fast path indexes by value, which only works while values match positions. Values 0, 1
    // and 2 hit directly, but AudioUnknown is 4 at index 3. So swigToEnum(4) skips the index,
    // since 4 is not below length 4, and the scan finds it. swigToEnum(3) matches neither and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EncoderType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EncoderType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EncoderType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EncoderType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EncoderType(EncoderType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
