package org.lanvilio.webrtc;

import java.nio.ByteBuffer;

/**
 * One video frame: a pixel buffer, the rotation (degrees, clockwise) that makes it upright, and its
 * capture time. The frame shares its buffer's reference count: retain and release pass through.
 */
public class VideoFrame {

  /** Pixel data with a reference count; the data is freed when the count drops to zero. */
  public interface Buffer {
    int getWidth();

    int getHeight();

    /** The pixels as an I420 buffer that the caller owns and must release. */
    I420Buffer toI420();

    void retain();

    void release();
  }

  /** Three planes: full-size Y, and U and V at half width and half height. */
  public interface I420Buffer extends Buffer {
    ByteBuffer getDataY();

    ByteBuffer getDataU();

    ByteBuffer getDataV();

    int getStrideY();

    int getStrideU();

    int getStrideV();
  }

  /** Pixels held in an OpenGL texture. */
  public interface TextureBuffer extends Buffer {
    enum Type {
      OES,
      RGB
    }

    Type getType();

    int getTextureId();
  }

  private final Buffer buffer;
  private final int rotation;
  private final long timestampNs;

  public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
    this.buffer = buffer;
    this.rotation = rotation;
    this.timestampNs = timestampNs;
  }

  public Buffer getBuffer() {
    return buffer;
  }

  public int getRotation() {
    return rotation;
  }

  public long getTimestampNs() {
    return timestampNs;
  }

  /** The width once the rotation is applied. */
  public int getRotatedWidth() {
    return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
  }

  /** The height once the rotation is applied. */
  public int getRotatedHeight() {
    return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
  }

  public void retain() {
    buffer.retain();
  }

  public void release() {
    buffer.release();
  }
}
