/*
 * Holds a native record of an on/off flag, a nested UhdResolution cap and an integer strategy
 * code, each accessed through grandaccountJNI.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native UhdConfig; its fields are those of com.lanvilio.aqua.grand_account.UhdConfig.
 */
public class UhdConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UhdConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UhdConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_UhdConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEnableUhdAbility(boolean value) {
    grandaccountJNI.UhdConfig_enableUhdAbility_set(swigCPtr, this, value);
  }

  public boolean getEnableUhdAbility() {
    return grandaccountJNI.UhdConfig_enableUhdAbility_get(swigCPtr, this);
  }

  public void setMaxEncodeResolution(UhdResolution value) {
    // The resolution goes across by its native address, 0 when null; the UhdResolution object is
    // passed too so it stays reachable during the call.
    grandaccountJNI.UhdConfig_maxEncodeResolution_set(swigCPtr, this, UhdResolution.getCPtr(value), value);
  }

  public UhdResolution getMaxEncodeResolution() {
    long cPtr = grandaccountJNI.UhdConfig_maxEncodeResolution_get(swigCPtr, this);
    // Returns null for address 0; otherwise a UhdResolution with cMemoryOwn false, whose delete
    // only clears its own pointer.
    return (cPtr == 0) ? null : new UhdResolution(cPtr, false);
  }

  public void setUhdEncodeStrategy(int value) {
    // Raw int stored as given; no mapping to named strategies is made here.
    grandaccountJNI.UhdConfig_uhdEncodeStrategy_set(swigCPtr, this, value);
  }

  public int getUhdEncodeStrategy() {
    return grandaccountJNI.UhdConfig_uhdEncodeStrategy_get(swigCPtr, this);
  }

  public UhdConfig() {
    this(grandaccountJNI.new_UhdConfig(), true);
  }
}
