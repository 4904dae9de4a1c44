/*
 * Holds a native record of height, width and fps, each an int read and written through
 * grandaccountJNI.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native UhdResolution; its fields are those of com.lanvilio.aqua.grand_account.UhdResolution.
 */
public class UhdResolution {
  /**
   * Native address, set to 0 after delete.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * UhdConfig.getMaxEncodeResolution uses this with cMemoryOwn false, so such instances never free
   * the native record.
   */
  public UhdResolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UhdResolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_UhdResolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setHeight(int value) {
    // No validation: zero or negative sizes reach the native field unchanged.
    grandaccountJNI.UhdResolution_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return grandaccountJNI.UhdResolution_height_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    grandaccountJNI.UhdResolution_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return grandaccountJNI.UhdResolution_width_get(swigCPtr, this);
  }

  public void setFps(int value) {
    grandaccountJNI.UhdResolution_fps_set(swigCPtr, this, value);
  }

  public int getFps() {
    return grandaccountJNI.UhdResolution_fps_get(swigCPtr, this);
  }

  public UhdResolution() {
    // Allocates and owns a fresh record, so delete frees it.
    this(grandaccountJNI.new_UhdResolution(), true);
  }
}
