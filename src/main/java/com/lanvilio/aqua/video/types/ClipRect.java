/*
 * Wraps a native rectangle given by four integer edges, each read and written through videoJNI
 * with the stored pointer. Nothing on the Java side checks that left is below right or top below
 * bottom. An owning instance from the no-argument constructor frees the record in delete or at
 * finalization.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native ClipRect.
 */
public class ClipRect {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ClipRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClipRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before the free and zeroing the pointer after make repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ClipRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setLeft(int value) {
    videoJNI.ClipRect_left_set(swigCPtr, this, value);
  }

  public int getLeft() {
    return videoJNI.ClipRect_left_get(swigCPtr, this);
  }

  public void setRight(int value) {
    videoJNI.ClipRect_right_set(swigCPtr, this, value);
  }

  public int getRight() {
    return videoJNI.ClipRect_right_get(swigCPtr, this);
  }

  public void setTop(int value) {
    videoJNI.ClipRect_top_set(swigCPtr, this, value);
  }

  public int getTop() {
    return videoJNI.ClipRect_top_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    videoJNI.ClipRect_bottom_set(swigCPtr, this, value);
  }

  public int getBottom() {
    return videoJNI.ClipRect_bottom_get(swigCPtr, this);
  }

  public ClipRect() {
    this(videoJNI.new_ClipRect(), true);
  }
}
