/*
 * Wraps one native invitee record: account, contact, names, state, time, transaction id, role,
 * type and a nested result record. Each getter and setter reads or writes the native field on the
 * spot, and nothing is cached in Java, so two wrappers over one address see each other's changes.
 * The nested result is exposed as a borrowed InviteErrorInfo. Only an instance built with
 * ownership frees its record in delete or finalize.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native InviteUserInfo.
 */
public class InviteUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InviteUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this record to native calls. A null argument maps to address 0.
   */
  public static long getCPtr(InviteUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Dropping ownership before the native free, and zeroing the address in either branch, makes
   * repeat calls do nothing, whether they come from code or from finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InviteUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAccount(String value) {
    meetingusersJNI.InviteUserInfo_account_set(swigCPtr, this, value);
  }

  public String getAccount() {
    return meetingusersJNI.InviteUserInfo_account_get(swigCPtr, this);
  }

  public void setContact(String value) {
    meetingusersJNI.InviteUserInfo_contact_set(swigCPtr, this, value);
  }

  public String getContact() {
    return meetingusersJNI.InviteUserInfo_contact_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingusersJNI.InviteUserInfo_displayName_set(swigCPtr, this, value);
  }

  public String getDisplayName() {
    return meetingusersJNI.InviteUserInfo_displayName_get(swigCPtr, this);
  }

  public void setInviteState(int value) {
    meetingusersJNI.InviteUserInfo_inviteState_set(swigCPtr, this, value);
  }

  public int getInviteState() {
    return meetingusersJNI.InviteUserInfo_inviteState_get(swigCPtr, this);
  }

  public void setInviteTime(long value) {
    meetingusersJNI.InviteUserInfo_inviteTime_set(swigCPtr, this, value);
  }

  public long getInviteTime() {
    return meetingusersJNI.InviteUserInfo_inviteTime_get(swigCPtr, this);
  }

  public void setInviteTransId(String value) {
    meetingusersJNI.InviteUserInfo_inviteTransId_set(swigCPtr, this, value);
  }

  public String getInviteTransId() {
    return meetingusersJNI.InviteUserInfo_inviteTransId_get(swigCPtr, this);
  }

  public void setInviterDisplayName(String value) {
    meetingusersJNI.InviteUserInfo_inviterDisplayName_set(swigCPtr, this, value);
  }

  public String getInviterDisplayName() {
    return meetingusersJNI.InviteUserInfo_inviterDisplayName_get(swigCPtr, this);
  }

  /**
   * Sends both the nested record's address and its wrapper to the native setter. A null value is
   * sent as address 0.
   */
  public void setResultInfo(InviteErrorInfo value) {
    meetingusersJNI.InviteUserInfo_resultInfo_set(swigCPtr, this, InviteErrorInfo.getCPtr(value), value);
  }

  /**
   * The wrapper is built with ownership false, so its delete or finalize never frees the nested
   * record. An address of 0 becomes null.
   */
  public InviteErrorInfo getResultInfo() {
    long cPtr = meetingusersJNI.InviteUserInfo_resultInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new InviteErrorInfo(cPtr, false);
  }

  public void setRole(int value) {
    meetingusersJNI.InviteUserInfo_role_set(swigCPtr, this, value);
  }

  public int getRole() {
    return meetingusersJNI.InviteUserInfo_role_get(swigCPtr, this);
  }

  public void setType(int value) {
    meetingusersJNI.InviteUserInfo_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return meetingusersJNI.InviteUserInfo_type_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this instance owns and must free.
   */
  public InviteUserInfo() {
    this(meetingusersJNI.new_InviteUserInfo(), true);
  }
}
