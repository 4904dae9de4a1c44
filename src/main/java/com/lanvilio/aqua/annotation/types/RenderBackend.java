/*
 * Lists the render backends as enum constants, each with an int swigValue that swigToEnum maps
 * back. All constants use the no-argument constructor, so SwigNext.next numbers them from Auto as
 * 0 to Sunia as 6.
 */
package com.lanvilio.aqua.annotation.types;

public enum RenderBackend {
  // 自动适配   
  Auto,
  // opengl
  OpenGL,
  // 多分辨率opengl
  OpenGLMultiResolution,
  // skia
  Skia,
  // 无头
  Headless,
  // 外部
  External,
  // SUNIA
  Sunia;

  public final int swigValue() {
    return swigValue;
  }

  public static RenderBackend swigToEnum(int swigValue) {
    RenderBackend[] swigValues = RenderBackend.class.getEnumConstants();
    // Fast path: a value equal to its own index is returned directly, so 6 gives Sunia. Otherwise
    // a linear scan runs, and an unmatched value throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RenderBackend swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RenderBackend.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RenderBackend() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RenderBackend(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RenderBackend(RenderBackend swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
