/*
 * Wraps a native blur setup made of three path strings plus integer frame rate, width, height and
 * raw type. Each field is read and written through videoJNI with the stored pointer, and no values
 * are checked on the Java side. An owning instance, made by the no-argument constructor, frees the
 * record in delete or at finalization. A wrapper built with ownership false leaves freeing to
 * native code.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native BlurConfig.
 */
public class BlurConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BlurConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null config maps to pointer zero, the value native code receives for an absent argument.
   */
  public static long getCPtr(BlurConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The synchronized body clears ownership before the native free and zeroes the pointer, so a
   * later explicit call or the finalizer cannot free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_BlurConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The string is handed to native code as given; whether a null or empty path is accepted is
   * decided there.
   */
  public void setBlurBinPath(String value) {
    videoJNI.BlurConfig_blurBinPath_set(swigCPtr, this, value);
  }

  public String getBlurBinPath() {
    return videoJNI.BlurConfig_blurBinPath_get(swigCPtr, this);
  }

  public void setBlurCoverImgPath(String value) {
    videoJNI.BlurConfig_blurCoverImgPath_set(swigCPtr, this, value);
  }

  public String getBlurCoverImgPath() {
    return videoJNI.BlurConfig_blurCoverImgPath_get(swigCPtr, this);
  }

  public void setBlurCurPath(String value) {
    videoJNI.BlurConfig_blurCurPath_set(swigCPtr, this, value);
  }

  public String getBlurCurPath() {
    return videoJNI.BlurConfig_blurCurPath_get(swigCPtr, this);
  }

  public void setFrameRate(int value) {
    videoJNI.BlurConfig_frameRate_set(swigCPtr, this, value);
  }

  public int getFrameRate() {
    return videoJNI.BlurConfig_frameRate_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    videoJNI.BlurConfig_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return videoJNI.BlurConfig_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    videoJNI.BlurConfig_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return videoJNI.BlurConfig_height_get(swigCPtr, this);
  }

  public void setRawType(int value) {
    videoJNI.BlurConfig_rawType_set(swigCPtr, this, value);
  }

  public int getRawType() {
    return videoJNI.BlurConfig_rawType_get(swigCPtr, this);
  }

  public BlurConfig() {
    this(videoJNI.new_BlurConfig(), true);
  }
}
