/*
 * Exposes a frame's fields (size, pixel format, rotation, frame id and type, planes, color
 * aspects, hardware buffer) behind a long handle, passing that handle and this object to a
 * matching videoJNI getter or setter. delete releases the handle through videoJNI only when the
 * ownership flag is set, and zeroes it either way.
 */
package com.lanvilio.aqua.video.types;

public class VideoFrame {
  /**
   * Zero means no handle: none was given, or delete already ran.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null frame becomes handle 0 instead of throwing, so other wrappers can pass an optional
   * frame.
   */
  public static long getCPtr(VideoFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the videoJNI call and the handle zeroed after it. A second call,
   * including the one from finalize, then finds 0 and does nothing, so delete_VideoFrame runs at
   * most once per wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * A zero handle comes back as null; any other handle gets a wrapper built with ownership false.
   */
  public ImgAttrColorAspects getColorAspects() {
    long cPtr = videoJNI.VideoFrame_colorAspects_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ImgAttrColorAspects(cPtr, false);
  }

  public PixelFormat getFormat() {
    return PixelFormat.swigToEnum(videoJNI.VideoFrame_format_get(swigCPtr, this));
  }

  public long getFrameId() {
    return videoJNI.VideoFrame_frameId_get(swigCPtr, this);
  }

  public FrameType getFrameType() {
    return FrameType.swigToEnum(videoJNI.VideoFrame_frameType_get(swigCPtr, this));
  }

  public long getHardwareBuffer() {
    return videoJNI.VideoFrame_hardwareBuffer_get(swigCPtr, this);
  }

  public int getHeight() {
    return videoJNI.VideoFrame_height_get(swigCPtr, this);
  }

  public RotationMode getMode() {
    return RotationMode.swigToEnum(videoJNI.VideoFrame_mode_get(swigCPtr, this));
  }

  public ListPlaneData getPlanes() {
    long cPtr = videoJNI.VideoFrame_planes_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPlaneData(cPtr, false);
  }

  public int getWidth() {
    return videoJNI.VideoFrame_width_get(swigCPtr, this);
  }

  public void setColorAspects(ImgAttrColorAspects value) {
    videoJNI.VideoFrame_colorAspects_set(swigCPtr, this, ImgAttrColorAspects.getCPtr(value), value);
  }

  public void setFormat(PixelFormat value) {
    // swigValue() is read without a check, so a null enum throws NullPointerException before
    // videoJNI is reached; the mode and frame type setters do the same.
    videoJNI.VideoFrame_format_set(swigCPtr, this, value.swigValue());
  }

  public void setFrameId(long value) {
    videoJNI.VideoFrame_frameId_set(swigCPtr, this, value);
  }

  public void setFrameType(FrameType value) {
    videoJNI.VideoFrame_frameType_set(swigCPtr, this, value.swigValue());
  }

  public void setHardwareBuffer(long value) {
    videoJNI.VideoFrame_hardwareBuffer_set(swigCPtr, this, value);
  }

  public void setHeight(int value) {
    videoJNI.VideoFrame_height_set(swigCPtr, this, value);
  }

  public void setMode(RotationMode value) {
    videoJNI.VideoFrame_mode_set(swigCPtr, this, value.swigValue());
  }

  public void setPlanes(ListPlaneData value) {
    videoJNI.VideoFrame_planes_set(swigCPtr, this, ListPlaneData.getCPtr(value), value);
  }

  public void setWidth(int value) {
    videoJNI.VideoFrame_width_set(swigCPtr, this, value);
  }

  /**
   * This wrapper owns the new frame, so its delete or finalize releases it.
   */
  public VideoFrame() {
    this(videoJNI.new_VideoFrame(), true);
  }

}
