/*
 * Maps capture types to native ints, with Invalid at 0. swigToEnum returns the constant whose
 * value matches, so swigToEnum(1) gives Share, and it throws IllegalArgumentException for any
 * value other than 0, 1 or 2.
 */
package com.lanvilio.aqua.audio.types;

/**
 * Values as in com.lanvilio.aqua.audio.MicCaptureType.
 */
public enum MicCaptureType {
  Invalid(0),
  Share(1),
  Exclusive(2);

  public final int swigValue() {
    return swigValue;
  }

  public static MicCaptureType swigToEnum(int swigValue) {
    for (MicCaptureType swigEnum : MicCaptureType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MicCaptureType.class + " with value " + swigValue);
  }

  private MicCaptureType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
