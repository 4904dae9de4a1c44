/*
 * Handle onto a native rectangle stored as four separate int edges instead of an origin and a
 * size. Each accessor reads or writes one native field through videoJNI. The class checks nothing
 * about how the edges relate, so nothing here stops left from exceeding right.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native ScreenRect.
 */
public class ScreenRect {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ScreenRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native rectangle at most once, and only when this handle owns it; the pointer is
   * zero afterwards either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ScreenRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setLeft(int value) {
    videoJNI.ScreenRect_left_set(swigCPtr, this, value);
  }

  public int getLeft() {
    return videoJNI.ScreenRect_left_get(swigCPtr, this);
  }

  public void setRight(int value) {
    videoJNI.ScreenRect_right_set(swigCPtr, this, value);
  }

  public int getRight() {
    return videoJNI.ScreenRect_right_get(swigCPtr, this);
  }

  public void setTop(int value) {
    videoJNI.ScreenRect_top_set(swigCPtr, this, value);
  }

  public int getTop() {
    return videoJNI.ScreenRect_top_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    videoJNI.ScreenRect_bottom_set(swigCPtr, this, value);
  }

  public int getBottom() {
    return videoJNI.ScreenRect_bottom_get(swigCPtr, this);
  }

  public ScreenRect() {
    this(videoJNI.new_ScreenRect(), true);
  }
}
