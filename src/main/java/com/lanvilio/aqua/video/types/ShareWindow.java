/*
 * Handle onto a native record of window-sharing settings that mixes a raw handle value, a nested
 * ClipRect, a string path, boolean flags and int sizes. Every accessor forwards to videoJNI on
 * each call, so Java holds no copy of any field. The nested ClipRect is returned as a non-owning
 * view, and delete or finalize frees this record only when this handle owns it.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native ShareWindow.
 */
public class ShareWindow {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareWindow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ShareWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * handle is carried as a raw long and passed through unchanged.
   */
  public void setHandle(long value) {
    videoJNI.ShareWindow_handle_set(swigCPtr, this, value);
  }

  public long getHandle() {
    return videoJNI.ShareWindow_handle_get(swigCPtr, this);
  }

  public void setClipRect(ClipRect value) {
    // A null value is sent as pointer 0 by way of ClipRect.getCPtr.
    videoJNI.ShareWindow_clipRect_set(swigCPtr, this, ClipRect.getCPtr(value), value);
  }

  public ClipRect getClipRect() {
    long cPtr = videoJNI.ShareWindow_clipRect_get(swigCPtr, this);
    // A zero pointer becomes null. Otherwise the returned ClipRect does not own its memory, so
    // calling delete on it frees nothing.
    return (cPtr == 0) ? null : new ClipRect(cPtr, false);
  }

  public void setCoverImgFile(String value) {
    videoJNI.ShareWindow_coverImgFile_set(swigCPtr, this, value);
  }

  public String getCoverImgFile() {
    return videoJNI.ShareWindow_coverImgFile_get(swigCPtr, this);
  }

  public void setExcludeAppWindow(boolean value) {
    videoJNI.ShareWindow_excludeAppWindow_set(swigCPtr, this, value);
  }

  public boolean getExcludeAppWindow() {
    return videoJNI.ShareWindow_excludeAppWindow_get(swigCPtr, this);
  }

  /**
   * Like every int field here, maxSampleRate is stored as given, with no range check on the Java
   * side.
   */
  public void setMaxSampleRate(int value) {
    videoJNI.ShareWindow_maxSampleRate_set(swigCPtr, this, value);
  }

  public int getMaxSampleRate() {
    return videoJNI.ShareWindow_maxSampleRate_get(swigCPtr, this);
  }

  public void setScreenWidth(int value) {
    videoJNI.ShareWindow_screenWidth_set(swigCPtr, this, value);
  }

  public int getScreenWidth() {
    return videoJNI.ShareWindow_screenWidth_get(swigCPtr, this);
  }

  public void setScreenHeight(int value) {
    videoJNI.ShareWindow_screenHeight_set(swigCPtr, this, value);
  }

  public int getScreenHeight() {
    return videoJNI.ShareWindow_screenHeight_get(swigCPtr, this);
  }

  public void setWhiteBoardShare(boolean value) {
    videoJNI.ShareWindow_whiteBoardShare_set(swigCPtr, this, value);
  }

  public boolean getWhiteBoardShare() {
    return videoJNI.ShareWindow_whiteBoardShare_get(swigCPtr, this);
  }

  public ShareWindow() {
    this(videoJNI.new_ShareWindow(), true);
  }
}
