package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native TenantMode.
 */
public class TenantMode {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TenantMode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TenantMode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_TenantMode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public TenantMode() {
    this(commoninfoJNI.new_TenantMode(), true);
  }
}
