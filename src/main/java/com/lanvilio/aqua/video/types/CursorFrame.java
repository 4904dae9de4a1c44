/*
 * Wraps a native cursor frame record: a frame id, an embedded CursorData record, an integer
 * format, four edge coordinates and the monitor size. Each field goes through videoJNI with the
 * stored pointer. getData returns a borrowing wrapper over the embedded record, while setData
 * passes the given record's pointer to native code. An owning instance, made by the no-argument
 * constructor, frees the frame in delete or at finalization.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native CursorFrame.
 */
public class CursorFrame {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CursorFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CursorFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer zeroed, so repeated calls and the
   * finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_CursorFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setFrameId(long value) {
    videoJNI.CursorFrame_frameId_set(swigCPtr, this, value);
  }

  public long getFrameId() {
    return videoJNI.CursorFrame_frameId_get(swigCPtr, this);
  }

  public void setData(CursorData value) {
    // The pointer comes from CursorData.getCPtr, so a null value reaches native code as zero.
    videoJNI.CursorFrame_data_set(swigCPtr, this, CursorData.getCPtr(value), value);
  }

  public CursorData getData() {
    long cPtr = videoJNI.CursorFrame_data_get(swigCPtr, this);
    // Zero becomes null. Otherwise the wrapper does not own the data record, so calling delete on
    // it frees nothing.
    return (cPtr == 0) ? null : new CursorData(cPtr, false);
  }

  public void setFormat(int value) {
    videoJNI.CursorFrame_format_set(swigCPtr, this, value);
  }

  public int getFormat() {
    return videoJNI.CursorFrame_format_get(swigCPtr, this);
  }

  public void setLeft(int value) {
    videoJNI.CursorFrame_left_set(swigCPtr, this, value);
  }

  public int getLeft() {
    return videoJNI.CursorFrame_left_get(swigCPtr, this);
  }

  public void setRight(int value) {
    videoJNI.CursorFrame_right_set(swigCPtr, this, value);
  }

  public int getRight() {
    return videoJNI.CursorFrame_right_get(swigCPtr, this);
  }

  public void setTop(int value) {
    videoJNI.CursorFrame_top_set(swigCPtr, this, value);
  }

  public int getTop() {
    return videoJNI.CursorFrame_top_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    videoJNI.CursorFrame_bottom_set(swigCPtr, this, value);
  }

  public int getBottom() {
    return videoJNI.CursorFrame_bottom_get(swigCPtr, this);
  }

  public void setMonitorWidth(int value) {
    videoJNI.CursorFrame_monitorWidth_set(swigCPtr, this, value);
  }

  public int getMonitorWidth() {
    return videoJNI.CursorFrame_monitorWidth_get(swigCPtr, this);
  }

  public void setMonitorHeight(int value) {
    videoJNI.CursorFrame_monitorHeight_set(swigCPtr, this, value);
  }

  public int getMonitorHeight() {
    return videoJNI.CursorFrame_monitorHeight_get(swigCPtr, this);
  }

  public CursorFrame() {
    this(videoJNI.new_CursorFrame(), true);
  }
}
