package com.lanvilio.naface.jni;

/**
 * <p>Cropping mode of a display entity. */
public final class CropMode {
  /** <p>Default crop mode. */
  public final static int DefaultCrop = 0;
  /** <p>Disables frame cropping. */
  public final static int NoCrop = 1;
  /** <p>Enables frame cropping. */
  public final static int Crop = 2;
}
