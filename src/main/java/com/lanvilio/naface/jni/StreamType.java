/*
 * Stream type ints whose bits 24 and up act as flags. MaskImage and VideoMask are 1<<24 and
 * CursorImage is 1<<25, so ShareCursor is 33554433. Nothing covers the low 24 bits.
 */
package com.lanvilio.naface.jni;

public final class StreamType {
  public final static int Video = 0;
  public final static int VideoMask = 16777216;

  public final static int MaskImage = 16777216;
  public final static int CursorImage = 33554432;
  public final static int Decorators = 2130706432;
  public final static int Share = 1;
  public final static int ShareCursor = 1 | 33554432;
  public final static int Nothing = 16777215;
  public final static int CustomTypes = 65536;
  public final static int OnScreenDisplay = 65536 | 1 ;
  public final static int TextOsd  =  65536 | 2;
}
