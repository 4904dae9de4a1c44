/*
 * Wraps a native screen-info record of two ScreenRect values, appRect and appRectInMonitor, plus a
 * rectChanged flag, all read and written through videoJNI by the address in swigCPtr. Ownership
 * decides whether delete frees the native record: the no-argument constructor owns it, and the
 * (cPtr, cMemoryOwn) constructor takes the caller's choice.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native VideoScreenInfo.
 */
public class VideoScreenInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoScreenInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoScreenInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoScreenInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAppRect(ScreenRect value) {
    // getCPtr turns a null rect into address 0. The Java rect is passed as well, so it stays
    // reachable while the native call runs.
    videoJNI.VideoScreenInfo_appRect_set(swigCPtr, this, ScreenRect.getCPtr(value), value);
  }

  public ScreenRect getAppRect() {
    // Returns null for address 0, and otherwise a ScreenRect that does not own its native object.
    long cPtr = videoJNI.VideoScreenInfo_appRect_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ScreenRect(cPtr, false);
  }

  public void setAppRectInMonitor(ScreenRect value) {
    videoJNI.VideoScreenInfo_appRectInMonitor_set(swigCPtr, this, ScreenRect.getCPtr(value), value);
  }

  public ScreenRect getAppRectInMonitor() {
    long cPtr = videoJNI.VideoScreenInfo_appRectInMonitor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ScreenRect(cPtr, false);
  }

  public void setRectChanged(boolean value) {
    videoJNI.VideoScreenInfo_rectChanged_set(swigCPtr, this, value);
  }

  public boolean getRectChanged() {
    return videoJNI.VideoScreenInfo_rectChanged_get(swigCPtr, this);
  }

  public VideoScreenInfo() {
    this(videoJNI.new_VideoScreenInfo(), true);
  }
}
