/*
 * Maps the audio stream kinds Main, Share and Sub to the ints 0, 1 and 2 passed to native calls,
 * and swigToEnum maps them back.
 */
package com.lanvilio.aqua.audio.types;

public enum AudioStreamType {
  Main(0),
  Share(1),
  Sub(2);

  public final int swigValue() {
    return swigValue;
  }

  public static AudioStreamType swigToEnum(int swigValue) {
    AudioStreamType[] swigValues = AudioStreamType.class.getEnumConstants();
    // Here each value equals its position, so a valid value such as 2 is found by indexing. A
    // value of 3 or -1 fails both the bounds test and the scan, and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AudioStreamType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AudioStreamType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AudioStreamType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AudioStreamType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AudioStreamType(AudioStreamType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
