/*
 * Wraps a native enhancement config, held by address in swigCPtr, with one string field, binPath,
 * that is read and written through videoJNI. The no-argument constructor allocates the native
 * object and owns it. delete, or finalize when the wrapper is collected, frees it once and then
 * zeroes the address.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoEnhancementConfig.
 */
public class VideoEnhancementConfig {
  /**
   * Address of the native object; it is 0 after delete.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoEnhancementConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoEnhancementConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoEnhancementConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBinPath(String value) {
    videoJNI.VideoEnhancementConfig_binPath_set(swigCPtr, this, value);
  }

  public String getBinPath() {
    return videoJNI.VideoEnhancementConfig_binPath_get(swigCPtr, this);
  }

  public VideoEnhancementConfig() {
    this(videoJNI.new_VideoEnhancementConfig(), true);
  }
}
