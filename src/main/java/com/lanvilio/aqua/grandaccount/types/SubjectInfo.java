/*
 * Forwards every field access on a native record to grandaccountJNI, so values live only on the
 * native side. Plain fields cross as String, int or boolean; enum fields cross as their swigValue
 * codes and come back through swigToEnum; PhoneInfo and the group list come back as non-owning
 * wrappers. Who frees the record follows the constructor used.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native SubjectInfo; its fields are those of com.lanvilio.aqua.grand_account.SubjectInfo.
 */
public class SubjectInfo {
  /**
   * Native address of the record; 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the record; being public, outside code can change who frees it.
   */
  public transient boolean swigCMemOwn;

  public SubjectInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubjectInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owned record is freed, and the flag is dropped first so no later call frees it
      // again; unowned handles just forget the address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SubjectInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUid(String value) {
    grandaccountJNI.SubjectInfo_uid_set(swigCPtr, this, value);
  }

  public String getUid() {
    return grandaccountJNI.SubjectInfo_uid_get(swigCPtr, this);
  }

  public void setName(String value) {
    grandaccountJNI.SubjectInfo_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return grandaccountJNI.SubjectInfo_name_get(swigCPtr, this);
  }

  public void setNamePinyinForSearch(String value) {
    grandaccountJNI.SubjectInfo_namePinyinForSearch_set(swigCPtr, this, value);
  }

  public String getNamePinyinForSearch() {
    return grandaccountJNI.SubjectInfo_namePinyinForSearch_get(swigCPtr, this);
  }

  public void setType(SubjectType value) {
    // A null type throws NullPointerException on swigValue before any native call.
    grandaccountJNI.SubjectInfo_type_set(swigCPtr, this, value.swigValue());
  }

  public SubjectType getType() {
    // Throws IllegalArgumentException if the native field holds a code SubjectType lacks, e.g. 3.
    return SubjectType.swigToEnum(grandaccountJNI.SubjectInfo_type_get(swigCPtr, this));
  }

  public void setTerminalType(int value) {
    grandaccountJNI.SubjectInfo_terminalType_set(swigCPtr, this, value);
  }

  public int getTerminalType() {
    return grandaccountJNI.SubjectInfo_terminalType_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    grandaccountJNI.SubjectInfo_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return grandaccountJNI.SubjectInfo_title_get(swigCPtr, this);
  }

  public void setGender(SubjectGender value) {
    grandaccountJNI.SubjectInfo_gender_set(swigCPtr, this, value.swigValue());
  }

  public SubjectGender getGender() {
    // Same conversion as getType: codes 0 to 2 map to Secrecy, Male, Female; others throw.
    return SubjectGender.swigToEnum(grandaccountJNI.SubjectInfo_gender_get(swigCPtr, this));
  }

  public void setMobile(String value) {
    grandaccountJNI.SubjectInfo_mobile_set(swigCPtr, this, value);
  }

  public String getMobile() {
    return grandaccountJNI.SubjectInfo_mobile_get(swigCPtr, this);
  }

  public void setMobileNo(String value) {
    grandaccountJNI.SubjectInfo_mobileNo_set(swigCPtr, this, value);
  }

  public String getMobileNo() {
    return grandaccountJNI.SubjectInfo_mobileNo_get(swigCPtr, this);
  }

  public void setMobileCode(String value) {
    grandaccountJNI.SubjectInfo_mobileCode_set(swigCPtr, this, value);
  }

  public String getMobileCode() {
    return grandaccountJNI.SubjectInfo_mobileCode_get(swigCPtr, this);
  }

  public void setEmail(String value) {
    grandaccountJNI.SubjectInfo_email_set(swigCPtr, this, value);
  }

  public String getEmail() {
    return grandaccountJNI.SubjectInfo_email_get(swigCPtr, this);
  }

  public void setEmailBound(boolean value) {
    grandaccountJNI.SubjectInfo_emailBound_set(swigCPtr, this, value);
  }

  public boolean getEmailBound() {
    return grandaccountJNI.SubjectInfo_emailBound_get(swigCPtr, this);
  }

  public void setSubType(SubjectPayType value) {
    // Sends 0 for Free and 1 for Pay; null throws NullPointerException.
    grandaccountJNI.SubjectInfo_subType_set(swigCPtr, this, value.swigValue());
  }

  public SubjectPayType getSubType() {
    return SubjectPayType.swigToEnum(grandaccountJNI.SubjectInfo_subType_get(swigCPtr, this));
  }

  public void setPhoneInfo(PhoneInfo value) {
    // Passes address 0 for null; the Java argument rides along so it stays reachable during the
    // call.
    grandaccountJNI.SubjectInfo_phoneInfo_set(swigCPtr, this, PhoneInfo.getCPtr(value), value);
  }

  public PhoneInfo getPhoneInfo() {
    long cPtr = grandaccountJNI.SubjectInfo_phoneInfo_get(swigCPtr, this);
    // Returns null when the native side reports address 0; the wrapper has cMemoryOwn false, so
    // its delete frees nothing.
    return (cPtr == 0) ? null : new PhoneInfo(cPtr, false);
  }

  public void setSource(int value) {
    grandaccountJNI.SubjectInfo_source_set(swigCPtr, this, value);
  }

  public int getSource() {
    return grandaccountJNI.SubjectInfo_source_get(swigCPtr, this);
  }

  public SubjectInfo() {
    // Allocates a fresh native record and takes ownership, so delete or finalize frees it.
    this(grandaccountJNI.new_SubjectInfo(), true);
  }

  public ListGroupInfo getGroupInfos() {
    long cPtr = grandaccountJNI.SubjectInfo_groupInfos_get(swigCPtr, this);
    // Same non-owning wrapping as getPhoneInfo; freeing stays with whoever owns the list.
    return (cPtr == 0) ? null : new ListGroupInfo(cPtr, false);
  }
}
