/*
 * Wraps a native capture limit record with maximum width, height and frame rate as integers, each
 * accessed through videoJNI with the stored pointer. The no-argument constructor makes an owning
 * instance that frees the record in delete or at finalization. A wrapper over a borrowed pointer
 * only forgets the pointer.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native CaptureSpec.
 */
public class CaptureSpec {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CaptureSpec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CaptureSpec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared first and the pointer zeroed last, so a second call or the finalizer does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_CaptureSpec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMaxWidth(int value) {
    videoJNI.CaptureSpec_maxWidth_set(swigCPtr, this, value);
  }

  public int getMaxWidth() {
    return videoJNI.CaptureSpec_maxWidth_get(swigCPtr, this);
  }

  public void setMaxHeight(int value) {
    videoJNI.CaptureSpec_maxHeight_set(swigCPtr, this, value);
  }

  public int getMaxHeight() {
    return videoJNI.CaptureSpec_maxHeight_get(swigCPtr, this);
  }

  public void setMaxFps(int value) {
    videoJNI.CaptureSpec_maxFps_set(swigCPtr, this, value);
  }

  public int getMaxFps() {
    return videoJNI.CaptureSpec_maxFps_get(swigCPtr, this);
  }

  public CaptureSpec() {
    this(videoJNI.new_CaptureSpec(), true);
  }
}
