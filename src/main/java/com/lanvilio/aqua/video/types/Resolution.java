/*
 * Handle onto a native width and height pair, with each getter and setter going straight to the
 * native field through videoJNI. The handle frees the native record on delete or finalize only
 * when it owns it, which it does when built with the no-argument constructor.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native Resolution.
 */
public class Resolution {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Pass false when wrapping a record held inside another native object, as
   * ResolutionResponse.getData does, so that this handle never frees it.
   */
  public Resolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Resolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_Resolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setWidth(int value) {
    videoJNI.Resolution_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return videoJNI.Resolution_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    videoJNI.Resolution_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return videoJNI.Resolution_height_get(swigCPtr, this);
  }

  public Resolution() {
    this(videoJNI.new_Resolution(), true);
  }
}
