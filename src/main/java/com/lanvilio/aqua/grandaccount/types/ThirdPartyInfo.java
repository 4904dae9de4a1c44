/*
 * Holds a native record with a PartyInfo and a GatewayInfo, each set and read through
 * grandaccountJNI as its own native record.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native ThirdPartyInfo; its fields are those of com.lanvilio.aqua.grand_account.ThirdPartyInfo.
 */
public class ThirdPartyInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ThirdPartyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ThirdPartyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setPartyInfo(PartyInfo value) {
    // Sends the argument's native address, or 0 for null, along with the Java object itself.
    grandaccountJNI.ThirdPartyInfo_partyInfo_set(swigCPtr, this, PartyInfo.getCPtr(value), value);
  }

  public PartyInfo getPartyInfo() {
    long cPtr = grandaccountJNI.ThirdPartyInfo_partyInfo_get(swigCPtr, this);
    // Address 0 becomes null; otherwise the new PartyInfo has cMemoryOwn false and its delete
    // frees nothing.
    return (cPtr == 0) ? null : new PartyInfo(cPtr, false);
  }

  public void setGatewayInfo(GatewayInfo value) {
    grandaccountJNI.ThirdPartyInfo_gatewayInfo_set(swigCPtr, this, GatewayInfo.getCPtr(value), value);
  }

  public GatewayInfo getGatewayInfo() {
    long cPtr = grandaccountJNI.ThirdPartyInfo_gatewayInfo_get(swigCPtr, this);
    // Same rule as getPartyInfo: a non-owning wrapper, or null for address 0.
    return (cPtr == 0) ? null : new GatewayInfo(cPtr, false);
  }

  public ThirdPartyInfo() {
    this(grandaccountJNI.new_ThirdPartyInfo(), true);
  }
}
