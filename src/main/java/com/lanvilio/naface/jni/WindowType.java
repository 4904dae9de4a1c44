/*
 * Integer constants for window kinds, valued 0, 1 and 2.
 */
package com.lanvilio.naface.jni;

public final class WindowType {
  public final static int NormalWindow = 0;
  public final static int LowLatancyWindow = 1;
  public final static int EfficientSwapWindow = 2;
}
