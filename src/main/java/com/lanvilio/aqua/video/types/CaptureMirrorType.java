/*
 * Maps the native capture mirror modes to Java constants and back by their integer codes, which
 * run from 0 to 3.
 */
package com.lanvilio.aqua.video.types;

/**
 * Values as in com.lanvilio.aqua.video.CaptureMirrorType.
 */
public enum CaptureMirrorType {
  None(0),
  LeftRight(1),
  UpDown(2),
  Both(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * This is a linear scan over the constants. For example, 2 gives UpDown, while 4 or -1 throws
   * IllegalArgumentException.
   */
  public static CaptureMirrorType swigToEnum(int swigValue) {
    for (CaptureMirrorType swigEnum : CaptureMirrorType.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CaptureMirrorType.class + " with value " + swigValue);
  }

  private CaptureMirrorType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
