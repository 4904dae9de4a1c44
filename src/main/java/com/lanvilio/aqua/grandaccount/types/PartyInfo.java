/*
 * Describes a party as a native record of location strings, identifiers, flags, enum-coded status,
 * sub-type, service ownership and sales pattern, and an integer service level. Strings and
 * booleans go straight through grandaccountJNI; enum fields cross as ints, turned into codes by
 * swigValue and back into constants by each enum's swigToEnum. Nothing is kept in Java, so each
 * read asks native code anew.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native PartyInfo; its fields are those of com.lanvilio.aqua.grand_account.PartyInfo.
 */
public class PartyInfo {
  /**
   * Address of the native record; 0 after delete.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PartyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PartyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free, so a finalizer running after an explicit
   * delete finds nothing to free; synchronized keeps two callers from freeing at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PartyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setArea(String value) {
    grandaccountJNI.PartyInfo_area_set(swigCPtr, this, value);
  }

  public String getArea() {
    return grandaccountJNI.PartyInfo_area_get(swigCPtr, this);
  }

  public void setRegion(String value) {
    grandaccountJNI.PartyInfo_region_set(swigCPtr, this, value);
  }

  public String getRegion() {
    return grandaccountJNI.PartyInfo_region_get(swigCPtr, this);
  }

  public void setCountry(String value) {
    grandaccountJNI.PartyInfo_country_set(swigCPtr, this, value);
  }

  public String getCountry() {
    return grandaccountJNI.PartyInfo_country_get(swigCPtr, this);
  }

  public void setDomain(String value) {
    grandaccountJNI.PartyInfo_domain_set(swigCPtr, this, value);
  }

  public String getDomain() {
    return grandaccountJNI.PartyInfo_domain_get(swigCPtr, this);
  }

  public void setFrozen(boolean value) {
    grandaccountJNI.PartyInfo_frozen_set(swigCPtr, this, value);
  }

  public boolean getFrozen() {
    return grandaccountJNI.PartyInfo_frozen_get(swigCPtr, this);
  }

  public void setIsMigration(boolean value) {
    grandaccountJNI.PartyInfo_isMigration_set(swigCPtr, this, value);
  }

  public boolean getIsMigration() {
    return grandaccountJNI.PartyInfo_isMigration_get(swigCPtr, this);
  }

  public void setUid(String value) {
    grandaccountJNI.PartyInfo_uid_set(swigCPtr, this, value);
  }

  public String getUid() {
    return grandaccountJNI.PartyInfo_uid_get(swigCPtr, this);
  }

  public void setName(String value) {
    grandaccountJNI.PartyInfo_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return grandaccountJNI.PartyInfo_name_get(swigCPtr, this);
  }

  public void setNumber(String value) {
    grandaccountJNI.PartyInfo_number_set(swigCPtr, this, value);
  }

  public String getNumber() {
    return grandaccountJNI.PartyInfo_number_get(swigCPtr, this);
  }

  public void setRealm(String value) {
    grandaccountJNI.PartyInfo_realm_set(swigCPtr, this, value);
  }

  public String getRealm() {
    return grandaccountJNI.PartyInfo_realm_get(swigCPtr, this);
  }

  public void setStatus(PartyStatus value) {
    // A null status throws NullPointerException before anything reaches native code.
    grandaccountJNI.PartyInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public PartyStatus getStatus() {
    // Code 0 yields NoService and 1 yields InService; any other stored code makes swigToEnum throw
    // IllegalArgumentException.
    return PartyStatus.swigToEnum(grandaccountJNI.PartyInfo_status_get(swigCPtr, this));
  }

  public void setSubType(PartySubType value) {
    grandaccountJNI.PartyInfo_subType_set(swigCPtr, this, value.swigValue());
  }

  public PartySubType getSubType() {
    // Code 0 maps to Personal and 1 to Enterprise; other codes throw from swigToEnum.
    return PartySubType.swigToEnum(grandaccountJNI.PartyInfo_subType_get(swigCPtr, this));
  }

  public void setZoneId(String value) {
    grandaccountJNI.PartyInfo_zoneId_set(swigCPtr, this, value);
  }

  public String getZoneId() {
    return grandaccountJNI.PartyInfo_zoneId_get(swigCPtr, this);
  }

  public void setServiceOwnership(com.lanvilio.aqua.common.types.ServiceOwnership value) {
    // ServiceOwnership comes from com.lanvilio.aqua.common.types and is converted by its own
    // swigValue and swigToEnum.
    grandaccountJNI.PartyInfo_serviceOwnership_set(swigCPtr, this, value.swigValue());
  }

  public com.lanvilio.aqua.common.types.ServiceOwnership getServiceOwnership() {
    return com.lanvilio.aqua.common.types.ServiceOwnership.swigToEnum(grandaccountJNI.PartyInfo_serviceOwnership_get(swigCPtr, this));
  }

  public void setSalesPattern(PartySalesPattern value) {
    grandaccountJNI.PartyInfo_salesPattern_set(swigCPtr, this, value.swigValue());
  }

  public PartySalesPattern getSalesPattern() {
    // Code 0 is ByUser and 1 is ByPort; anything else throws IllegalArgumentException.
    return PartySalesPattern.swigToEnum(grandaccountJNI.PartyInfo_salesPattern_get(swigCPtr, this));
  }

  public void setServiceLevel(int value) {
    // Service level is a plain int with no range check on the Java side.
    grandaccountJNI.PartyInfo_serviceLevel_set(swigCPtr, this, value);
  }

  public int getServiceLevel() {
    return grandaccountJNI.PartyInfo_serviceLevel_get(swigCPtr, this);
  }

  public PartyInfo() {
    // Allocates a new native party record owned by this wrapper.
    this(grandaccountJNI.new_PartyInfo(), true);
  }
}
