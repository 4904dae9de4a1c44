/*
 * Backend ids as plain ints. Hardware, Software and MesaSoftware repeat the values 1, 2 and 4, so
 * a switch cannot list both names of one value.
 */
package com.lanvilio.naface.jni;

public final class RenderBackendType {
  public final static int Default = 0;
  public final static int AngleHardware = 1;
  public final static int AngleSoftware = 2;
  public final static int NativeHardware = 3;
  public final static int OSMesa = 4;

  public final static int Hardware = 1;
  public final static int Software = 2;
  public final static int MesaSoftware = 4;

  public final static int NativeEGLHardware = 5;
  public final static int NativeEGLSoftware = 6;
}
