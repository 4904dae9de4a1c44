/*
 * Holds three integer beautification strengths in a native record, each read and written through
 * videoJNI with the stored pointer. The no-argument constructor makes an owning instance that
 * frees the record in delete or at finalization. The pointer constructor wraps an existing record
 * and frees it only when told it owns it. Any accessor called after delete passes a zero pointer
 * to native code.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native BeautifyConfig.
 */
public class BeautifyConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BeautifyConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BeautifyConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before the free and zeroing the pointer make a second call, such as the
   * finalizer after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_BeautifyConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setWhiteningDegree(int value) {
    videoJNI.BeautifyConfig_whiteningDegree_set(swigCPtr, this, value);
  }

  public int getWhiteningDegree() {
    return videoJNI.BeautifyConfig_whiteningDegree_get(swigCPtr, this);
  }

  public void setRetouchingDegree(int value) {
    videoJNI.BeautifyConfig_retouchingDegree_set(swigCPtr, this, value);
  }

  public int getRetouchingDegree() {
    return videoJNI.BeautifyConfig_retouchingDegree_get(swigCPtr, this);
  }

  public void setRemoveFreckleDegree(int value) {
    videoJNI.BeautifyConfig_removeFreckleDegree_set(swigCPtr, this, value);
  }

  public int getRemoveFreckleDegree() {
    return videoJNI.BeautifyConfig_removeFreckleDegree_get(swigCPtr, this);
  }

  public BeautifyConfig() {
    this(videoJNI.new_BeautifyConfig(), true);
  }
}
