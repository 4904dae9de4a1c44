/*
 * Names the portrait video resolution and frame-rate choices as int constants, with 0 meaning
 * invalid, under a source-only annotation type for marking such ints. The nested Data class holds
 * one such value in a final field.
 */
package com.lanvilio.aqua.schedule;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 竖屏分辨率参数。
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface PortraitResolution {
  /** 无效。 */
  public static final int Invalid = 0;
  /** 4K 30帧率。 */
  public static final int Pixel4K30Fps = 1;
  /** 1080P 60帧率。 */
  public static final int Pixel1080P60Fps = 2;
  /** 1080P 30帧率。 */
  public static final int Pixel1080P30Fps = 3;
  /** 720P 30帧率。 */
  public static final int Pixel720P30Fps = 4;
  /** 360P 30帧率。 */
  public static final int Pixel360P30Fps = 5;
  /** 720P 60帧率。 */
  public static final int Pixel720P60Fps = 6;

  @Keep
  public static final class Data {
    @Keep
    public final @PortraitResolution int mData;

    @Keep
    public Data(@PortraitResolution int data) {
      // No range check is made, so any int is kept.
      mData = data;
    }

    @Keep
    public @PortraitResolution int getData() {
      return mData;
    }
  }
}
