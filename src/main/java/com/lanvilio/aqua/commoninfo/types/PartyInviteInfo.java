/*
 * Exposes a native record holding an invite link and an audit count through getters and setters
 * that call commoninfoJNI with the record's address each time, so nothing is cached in Java. The
 * no-argument constructor allocates an owned record, freed by delete or the finalizer.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native PartyInviteInfo; its fields are those of com.lanvilio.aqua.common_info.PartyInviteInfo.
 */
public class PartyInviteInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PartyInviteInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PartyInviteInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_PartyInviteInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setInviteUrl(String value) {
    commoninfoJNI.PartyInviteInfo_inviteUrl_set(swigCPtr, this, value);
  }

  public String getInviteUrl() {
    return commoninfoJNI.PartyInviteInfo_inviteUrl_get(swigCPtr, this);
  }

  /**
   * Stores the count as given, with no range check in Java, so zero or negative counts reach the
   * native field unchanged.
   */
  public void setAuditCount(int value) {
    commoninfoJNI.PartyInviteInfo_auditCount_set(swigCPtr, this, value);
  }

  public int getAuditCount() {
    return commoninfoJNI.PartyInviteInfo_auditCount_get(swigCPtr, this);
  }

  public PartyInviteInfo() {
    this(commoninfoJNI.new_PartyInviteInfo(), true);
  }
}
