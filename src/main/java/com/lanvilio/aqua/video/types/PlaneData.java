/*
 * Handle onto a native plane record that holds a data value, a stride and a length. Each accessor
 * reads or writes the native field through videoJNI on every call, so nothing is cached in Java.
 * The record is freed on delete or finalize only when this handle owns it, as it does after the
 * no-argument constructor.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Java handle over a native PlaneData.
 */
public class PlaneData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PlaneData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PlaneData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record at most once. Accessors called afterwards pass pointer 0 to videoJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_PlaneData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * data travels as a raw long, and this class never interprets it.
   */
  public void setData(long value) {
    videoJNI.PlaneData_data_set(swigCPtr, this, value);
  }

  public long getData() {
    return videoJNI.PlaneData_data_get(swigCPtr, this);
  }

  public void setStride(int value) {
    videoJNI.PlaneData_stride_set(swigCPtr, this, value);
  }

  public int getStride() {
    return videoJNI.PlaneData_stride_get(swigCPtr, this);
  }

  public void setLen(int value) {
    videoJNI.PlaneData_len_set(swigCPtr, this, value);
  }

  public int getLen() {
    return videoJNI.PlaneData_len_get(swigCPtr, this);
  }

  public PlaneData() {
    this(videoJNI.new_PlaneData(), true);
  }
}
