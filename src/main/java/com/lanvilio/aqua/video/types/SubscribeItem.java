/*
 * Handle onto a native record of a video id together with a width and a height. Each getter and
 * setter reads or writes the native field through videoJNI on every call.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native SubscribeItem.
 */
public class SubscribeItem {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete and finalize free the native record; pass false for a
   * pointer that something else owns.
   */
  public SubscribeItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubscribeItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record only when this handle owns it, and always zeroes the pointer, so a second
   * call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_SubscribeItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setVideoId(int value) {
    videoJNI.SubscribeItem_videoId_set(swigCPtr, this, value);
  }

  public int getVideoId() {
    return videoJNI.SubscribeItem_videoId_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    videoJNI.SubscribeItem_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return videoJNI.SubscribeItem_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    videoJNI.SubscribeItem_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return videoJNI.SubscribeItem_height_get(swigCPtr, this);
  }

  public SubscribeItem() {
    this(videoJNI.new_SubscribeItem(), true);
  }
}
