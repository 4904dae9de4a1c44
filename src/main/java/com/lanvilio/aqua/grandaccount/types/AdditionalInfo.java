/*
 * Wraps a natively allocated record in a Java object. swigCPtr holds the native address and
 * swigCMemOwn records whether delete frees it. Each getter and setter passes that address together
 * with this object to the matching JNI function. Object-valued getters wrap the returned address
 * without ownership, so the nested wrapper never frees the memory. Setters take the nested
 * object's address from getCPtr.
 */
package com.lanvilio.aqua.grandaccount.types;

import com.lanvilio.aqua.common.types.ListString;

public class AdditionalInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Stores the address as given. With cMemoryOwn false, delete only forgets the pointer and never
   * frees it.
   */
  public AdditionalInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so setters can pass null through to the native side.
   */
  public static long getCPtr(AdditionalInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the ownership flag before the native free, then zeroing the address, makes a second
   * call a no-op. That includes the call from the finalizer after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AdditionalInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getUpgraded() {
    return grandaccountJNI.AdditionalInfo_upgraded_get(swigCPtr, this);
  }

  public void setUpgraded(boolean value) {
    grandaccountJNI.AdditionalInfo_upgraded_set(swigCPtr, this, value);
  }

  public String getOldDomain() {
    return grandaccountJNI.AdditionalInfo_oldDomain_get(swigCPtr, this);
  }

  public void setOldDomain(String value) {
    grandaccountJNI.AdditionalInfo_oldDomain_set(swigCPtr, this, value);
  }

  public String getFreshDomain() {
    return grandaccountJNI.AdditionalInfo_freshDomain_get(swigCPtr, this);
  }

  public void setFreshDomain(String value) {
    grandaccountJNI.AdditionalInfo_freshDomain_set(swigCPtr, this, value);
  }

  public ListString getClientJumpLinkKeys() {
    // An address of 0 becomes null. Any other address is wrapped without ownership, so releasing
    // the returned list never frees the native field.
    long cPtr = grandaccountJNI.AdditionalInfo_clientJumpLinkKeys_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListString(cPtr, false);
  }

  public void setClientJumpLinkKeys(ListString value) {
    // Both the address and the object are passed; a null value passes address 0.
    grandaccountJNI.AdditionalInfo_clientJumpLinkKeys_set(swigCPtr, this, ListString.getCPtr(value), value);
  }

  public boolean getIsPartyManager() {
    return grandaccountJNI.AdditionalInfo_isPartyManager_get(swigCPtr, this);
  }

  public void setIsPartyManager(boolean value) {
    grandaccountJNI.AdditionalInfo_isPartyManager_set(swigCPtr, this, value);
  }

  public boolean getEnableVoiceAi() {
    return grandaccountJNI.AdditionalInfo_enableVoiceAi_get(swigCPtr, this);
  }

  public void setEnableVoiceAi(boolean value) {
    grandaccountJNI.AdditionalInfo_enableVoiceAi_set(swigCPtr, this, value);
  }

  public boolean getEnableEnterpriseCustomizeDomain() {
    return grandaccountJNI.AdditionalInfo_enableEnterpriseCustomizeDomain_get(swigCPtr, this);
  }

  public void setEnableEnterpriseCustomizeDomain(boolean value) {
    grandaccountJNI.AdditionalInfo_enableEnterpriseCustomizeDomain_set(swigCPtr, this, value);
  }

  public UhdConfig getUhdConfig() {
    // Same pattern as the list getter: 0 becomes null, and the returned UhdConfig is a non-owning
    // view.
    long cPtr = grandaccountJNI.AdditionalInfo_uhdConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UhdConfig(cPtr, false);
  }

  public void setUhdConfig(UhdConfig value) {
    grandaccountJNI.AdditionalInfo_uhdConfig_set(swigCPtr, this, UhdConfig.getCPtr(value), value);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete or finalization frees it.
   */
  public AdditionalInfo() {
    this(grandaccountJNI.new_AdditionalInfo(), true);
  }
}
