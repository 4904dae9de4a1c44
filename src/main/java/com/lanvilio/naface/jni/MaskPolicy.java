/*
 * Two int codes: NoMask is 0 and Mask is 1.
 */
package com.lanvilio.naface.jni;

public final class MaskPolicy {
  public final static int NoMask = 0;
  public final static int Mask = 1;
}
