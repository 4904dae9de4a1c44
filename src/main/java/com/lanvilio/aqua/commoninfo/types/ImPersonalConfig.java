/*
 * Exposes two native boolean switches through getters and setters that forward the record's
 * address to commoninfoJNI on each call, so values are never cached in Java. The no-argument
 * constructor allocates an owned record, and delete or the finalizer frees it once.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ImPersonalConfig; its fields are those of com.lanvilio.aqua.common_info.ImPersonalConfig.
 */
public class ImPersonalConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Passing false for cMemoryOwn leaves the record to whoever created it, so delete then only
   * zeroes the address; pass true only when this handle should free the record.
   */
  public ImPersonalConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImPersonalConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ImPersonalConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEnableIm(boolean value) {
    commoninfoJNI.ImPersonalConfig_enableIm_set(swigCPtr, this, value);
  }

  public boolean getEnableIm() {
    return commoninfoJNI.ImPersonalConfig_enableIm_get(swigCPtr, this);
  }

  public void setEnableSensitiveWordFilter(boolean value) {
    commoninfoJNI.ImPersonalConfig_enableSensitiveWordFilter_set(swigCPtr, this, value);
  }

  public boolean getEnableSensitiveWordFilter() {
    return commoninfoJNI.ImPersonalConfig_enableSensitiveWordFilter_get(swigCPtr, this);
  }

  public ImPersonalConfig() {
    this(commoninfoJNI.new_ImPersonalConfig(), true);
  }
}
