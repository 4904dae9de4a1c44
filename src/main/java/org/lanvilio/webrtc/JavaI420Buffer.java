/*
 * JavaI420Buffer shares the caller's pixel memory and never copies it. The reference count decides
 * when the release callback runs. toI420 hands back this same object with one more reference, so
 * the caller's later release balances that reference.
 */
package org.lanvilio.webrtc;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An I420 buffer over three Java byte buffers. It starts with one reference; when the last
 * reference is released the release callback runs, once.
 */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
  private final int width;
  private final int height;
  private final ByteBuffer dataY;
  private final ByteBuffer dataU;
  private final ByteBuffer dataV;
  private final int strideY;
  private final int strideU;
  private final int strideV;
  private final Runnable releaseCallback;
  /**
   * Starts at 1 for the creator's reference. For example, wrap and then toI420 bring it to 2, and
   * two release calls take it back to 0 and run the callback.
   */
  private final AtomicInteger refCount = new AtomicInteger(1);

  private JavaI420Buffer(int width, int height, ByteBuffer dataY, int strideY, ByteBuffer dataU,
      int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
    this.width = width;
    this.height = height;
    this.dataY = dataY;
    this.dataU = dataU;
    this.dataV = dataV;
    this.strideY = strideY;
    this.strideU = strideU;
    this.strideV = strideV;
    this.releaseCallback = releaseCallback;
  }

  /** Wraps existing planes without copying them; releaseCallback may be null. */
  public static JavaI420Buffer wrap(int width, int height, ByteBuffer dataY, int strideY,
      ByteBuffer dataU, int strideU, ByteBuffer dataV, int strideV, Runnable releaseCallback) {
    // slice() keeps each plane's memory shared but begins the view at the caller's current
    // position, with its own position and limit.
    return new JavaI420Buffer(width, height, dataY.slice(), strideY, dataU.slice(), strideU,
        dataV.slice(), strideV, releaseCallback);
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public ByteBuffer getDataY() {
    // A new slice on each call, so a reader that moves its position doesn't shift the plane seen
    // by later readers.
    return dataY.slice();
  }

  @Override
  public ByteBuffer getDataU() {
    return dataU.slice();
  }

  @Override
  public ByteBuffer getDataV() {
    return dataV.slice();
  }

  @Override
  public int getStrideY() {
    return strideY;
  }

  @Override
  public int getStrideU() {
    return strideU;
  }

  @Override
  public int getStrideV() {
    return strideV;
  }

  @Override
  public VideoFrame.I420Buffer toI420() {
    retain();
    return this;
  }

  @Override
  public void retain() {
    refCount.incrementAndGet();
  }

  @Override
  public void release() {
    // Only the decrement that reaches exactly 0 runs the callback. With a null callback the count
    // still drops, but nothing else happens.
    if (refCount.decrementAndGet() == 0 && releaseCallback != null) {
      releaseCallback.run();
    }
  }
}
