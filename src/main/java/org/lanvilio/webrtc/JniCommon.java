/*
 * Declares native entry points that allocate, wrap, free and locate direct ByteBuffers, get a
 * native handle for a HardwareBuffer and post a hardware frame, plus int codes for pixel formats.
 * The methods have no Java bodies, so the native library must be loaded before any is called or
 * the call throws UnsatisfiedLinkError.
 */
package org.lanvilio.webrtc;

import android.hardware.HardwareBuffer;

import java.nio.ByteBuffer;

public class JniCommon {
  public interface PixelFormat {
    public static final int I420 = 0;
    public static final int Unknown = -1;

    public static final int NV12 = 1;
    public static final int NV21 = 2;
    public static final int YV12 = 3;
    public static final int UYVY = 5;
    /**
     * Codes are not in declaration order: YUY2 is 4 and UYVY is 5.
     */
    public static final int YUY2 = 4;
    public static final int IYUV = 6;

    public static final int ARGB = 7;
    public static final int RGBA = 8;
    public static final int BGRA = 9;
    public static final int RGB24 = 10;
    public static final int RGB565 = 11;
    public static final int ARGB4444 = 12;
    public static final int ARGB1555 = 13;

    public static final int MJPEG = 14;
  }

  public static native ByteBuffer nativeAllocateByteBuffer(int size);
  public static native void nativeFreeByteBuffer(ByteBuffer buffer);

  /**
   * Wraps native memory at the given address; nativeGetByteBufferAddress() goes the other way.
   */
  public static native ByteBuffer nativeCreateByteBuffer(long nativeData, int size);
  public static native long nativeGetByteBufferAddress(ByteBuffer buffer);

  public static native long nativeGetNativeHardwareBuffer(HardwareBuffer buffer);

  public static native void nativePostHardwareFrame(int nativeBuffer, int width, HardwareBuffer buffer, long timestampNS,
                                                      int usage, int primariesInfo, int rangInfo, int pixelFormat, int rotation);

}
