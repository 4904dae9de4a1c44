/*
 * Wraps a native cursor data record with an integer size and a 64-bit data value, both reached
 * through videoJNI with the stored pointer. The data value passes through unchanged in both
 * directions. CursorFrame embeds this record and hands it out through a borrowing wrapper.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native CursorData.
 */
public class CursorData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CursorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CursorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A borrowing wrapper, such as the one CursorFrame.getData returns, only zeroes its pointer
   * here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_CursorData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setSize(int value) {
    videoJNI.CursorData_size_set(swigCPtr, this, value);
  }

  public int getSize() {
    return videoJNI.CursorData_size_get(swigCPtr, this);
  }

  public void setData(long value) {
    videoJNI.CursorData_data_set(swigCPtr, this, value);
  }

  public long getData() {
    return videoJNI.CursorData_data_get(swigCPtr, this);
  }

  public CursorData() {
    this(videoJNI.new_CursorData(), true);
  }
}
