/*
 * Int codes for crop modes. The values don't follow declaration order, so compare by constant and
 * not by position.
 */
package com.lanvilio.naface.jni;

public final class FrameCropType {
  public final static int UnknownCropModeUnknownCrop = 0;
  public final static int NoCropModeWithoutCrop = 1;
  public final static int NoCropModeWithCrop = 3;
  public final static int CropModeWithoutCrop = 4;
  public final static int CropModeWithCrop = 2;
}
