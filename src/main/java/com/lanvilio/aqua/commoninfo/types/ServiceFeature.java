/*
 * Wraps a native service feature object and reads or writes its party number length, slot offset,
 * slot step and tenant mode through commoninfoJNI. Enum fields cross the native boundary as
 * integers: setters send swigValue and getters decode with swigToEnum. The separator mode can only
 * be read. The wrapper frees the native object on delete or finalize only when it owns it.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native ServiceFeature; its fields are those of com.lanvilio.aqua.common_info.ServiceFeature.
 */
public class ServiceFeature {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ServiceFeature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServiceFeature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_ServiceFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setPartyNumberLength(int value) {
    commoninfoJNI.ServiceFeature_partyNumberLength_set(swigCPtr, this, value);
  }

  public int getPartyNumberLength() {
    return commoninfoJNI.ServiceFeature_partyNumberLength_get(swigCPtr, this);
  }

  public void setSlotOffset(int value) {
    commoninfoJNI.ServiceFeature_slotOffset_set(swigCPtr, this, value);
  }

  public int getSlotOffset() {
    return commoninfoJNI.ServiceFeature_slotOffset_get(swigCPtr, this);
  }

  public void setSlotStep(int value) {
    commoninfoJNI.ServiceFeature_slotStep_set(swigCPtr, this, value);
  }

  public int getSlotStep() {
    return commoninfoJNI.ServiceFeature_slotStep_get(swigCPtr, this);
  }

  /**
   * A null mode throws NullPointerException before any native call, because swigValue is read
   * first.
   */
  public void setTenantMode(TenantMode value) {
    commoninfoJNI.ServiceFeature_tenantMode_set(swigCPtr, this, value.swigValue());
  }

  public TenantMode getTenantMode() {
    // If the native side returns a code other than 0, 1 or 2, swigToEnum throws
    // IllegalArgumentException instead of returning a value.
    return TenantMode.swigToEnum(commoninfoJNI.ServiceFeature_tenantMode_get(swigCPtr, this));
  }

  public ServiceFeature() {
    this(commoninfoJNI.new_ServiceFeature(), true);
  }

  public SeparatorMode getSeparatorMode() {
    return SeparatorMode.swigToEnum(commoninfoJNI.ServiceFeature_separatorMode_get(swigCPtr, this));
  }
}
