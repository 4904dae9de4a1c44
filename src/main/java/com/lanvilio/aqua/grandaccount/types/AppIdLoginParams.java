/*
 * Holds login parameters in a native record behind a Java handle, using the same
 * address-plus-ownership scheme as the other wrappers. Strings and booleans go straight through
 * JNI. The identity type is converted between its enum constant and its integer code. The nested
 * VisiblePermission is exposed as a non-owning wrapper. The no-argument constructor allocates a
 * record that this object owns, and delete or finalization frees it once.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AppIdLoginParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AppIdLoginParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AppIdLoginParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases the native record at most once; after this call swigCPtr is 0 and the accessors pass
   * address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AppIdLoginParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getName() {
    return grandaccountJNI.AppIdLoginParams_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    grandaccountJNI.AppIdLoginParams_name_set(swigCPtr, this, value);
  }

  public IdentityType getIdentityType() {
    // The stored integer is turned back into a constant by swigToEnum, which throws
    // IllegalArgumentException if no IdentityType has that code.
    return com.lanvilio.aqua.grandaccount.types.IdentityType.swigToEnum(grandaccountJNI.AppIdLoginParams_identityType_get(swigCPtr, this));
  }

  public void setIdentityType(IdentityType value) {
    // Calls value.swigValue() before the JNI call, so a null value throws NullPointerException and
    // nothing is stored.
    grandaccountJNI.AppIdLoginParams_identityType_set(swigCPtr, this, value.swigValue());
  }

  public String getIdentity() {
    return grandaccountJNI.AppIdLoginParams_identity_get(swigCPtr, this);
  }

  public void setIdentity(String value) {
    grandaccountJNI.AppIdLoginParams_identity_set(swigCPtr, this, value);
  }

  public String getMobileCode() {
    return grandaccountJNI.AppIdLoginParams_mobileCode_get(swigCPtr, this);
  }

  public void setMobileCode(String value) {
    grandaccountJNI.AppIdLoginParams_mobileCode_set(swigCPtr, this, value);
  }

  public String getMobile() {
    return grandaccountJNI.AppIdLoginParams_mobile_get(swigCPtr, this);
  }

  public void setMobile(String value) {
    grandaccountJNI.AppIdLoginParams_mobile_set(swigCPtr, this, value);
  }

  public String getEmail() {
    return grandaccountJNI.AppIdLoginParams_email_get(swigCPtr, this);
  }

  public void setEmail(String value) {
    grandaccountJNI.AppIdLoginParams_email_set(swigCPtr, this, value);
  }

  public String getPartyId() {
    return grandaccountJNI.AppIdLoginParams_partyId_get(swigCPtr, this);
  }

  public void setPartyId(String value) {
    grandaccountJNI.AppIdLoginParams_partyId_set(swigCPtr, this, value);
  }

  public String getGroupName() {
    return grandaccountJNI.AppIdLoginParams_groupName_get(swigCPtr, this);
  }

  public void setGroupName(String value) {
    grandaccountJNI.AppIdLoginParams_groupName_set(swigCPtr, this, value);
  }

  public VisiblePermission getVisiblePermission() {
    // An address of 0 yields null. Any other address is wrapped with ownership false, so the
    // returned object never frees this record's field.
    long cPtr = grandaccountJNI.AppIdLoginParams_visiblePermission_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VisiblePermission(cPtr, false);
  }

  public void setVisiblePermission(VisiblePermission value) {
    // getCPtr maps a null value to address 0 before the native setter is called.
    grandaccountJNI.AppIdLoginParams_visiblePermission_set(swigCPtr, this, VisiblePermission.getCPtr(value), value);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public AppIdLoginParams() {
    this(grandaccountJNI.new_AppIdLoginParams(), true);
  }
}
