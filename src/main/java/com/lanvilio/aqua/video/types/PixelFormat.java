/*
 * Gives each pixel format a fixed integer code that is used when crossing into native code;
 * swigToEnum turns a code back into its constant.
 */
package com.lanvilio.aqua.video.types;

/**
 * Values as in com.lanvilio.aqua.video.PixelFormat.
 */
public enum PixelFormat {
  Unknown(-1),
  I420(0),
  Nv12(1),
  Nv21(2),
  Yv12(3),
  Yuy2(4),
  Uyvy(5),
  Iyuv(6),
  Argb(7),
  Rgba(8),
  Bgra(9),
  Rgb24(10),
  Rgb565(11),
  Argb4444(12),
  Argb1555(13),
  Mjpeg(14),
  Yuv444(15),
  Ayuv(16);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans every constant in turn. For example, 9 returns Bgra, while a code that is not listed,
   * such as 17, throws IllegalArgumentException.
   */
  public static PixelFormat swigToEnum(int swigValue) {
    for (PixelFormat swigEnum : PixelFormat.class.getEnumConstants())
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PixelFormat.class + " with value " + swigValue);
  }

  private PixelFormat(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
