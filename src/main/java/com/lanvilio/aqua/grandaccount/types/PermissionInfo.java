/*
 * Exposes five boolean permissions of a login, covering meetings now and by appointment and
 * fusion-cloud support, as fields of a native record. Each getter and setter forwards to
 * grandaccountJNI with the record's address, so values are never held in Java. Instances come
 * either from the no-argument constructor, which owns the new record, or from
 * LoginUserInfo.getPermission, which borrows one.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native PermissionInfo; its fields are those of com.lanvilio.aqua.grand_account.PermissionInfo.
 */
public class PermissionInfo {
  /**
   * Zero means no native record.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PermissionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PermissionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owner frees; in either case the address is zeroed, so later calls pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PermissionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEnableMeetingNow(boolean value) {
    // The wrapper passed with its address stays reachable through the native call, so the
    // finalizer cannot run midway.
    grandaccountJNI.PermissionInfo_enableMeetingNow_set(swigCPtr, this, value);
  }

  public boolean getEnableMeetingNow() {
    return grandaccountJNI.PermissionInfo_enableMeetingNow_get(swigCPtr, this);
  }

  public void setEnableMeetingAppointment(boolean value) {
    grandaccountJNI.PermissionInfo_enableMeetingAppointment_set(swigCPtr, this, value);
  }

  public boolean getEnableMeetingAppointment() {
    return grandaccountJNI.PermissionInfo_enableMeetingAppointment_get(swigCPtr, this);
  }

  public void setMeetingFusionCloudSupport(boolean value) {
    grandaccountJNI.PermissionInfo_meetingFusionCloudSupport_set(swigCPtr, this, value);
  }

  public boolean getMeetingFusionCloudSupport() {
    return grandaccountJNI.PermissionInfo_meetingFusionCloudSupport_get(swigCPtr, this);
  }

  public void setUcFusionCloudSupport(boolean value) {
    grandaccountJNI.PermissionInfo_ucFusionCloudSupport_set(swigCPtr, this, value);
  }

  public boolean getUcFusionCloudSupport() {
    return grandaccountJNI.PermissionInfo_ucFusionCloudSupport_get(swigCPtr, this);
  }

  public void setFusionCloudSuggestClose(boolean value) {
    grandaccountJNI.PermissionInfo_fusionCloudSuggestClose_set(swigCPtr, this, value);
  }

  public boolean getFusionCloudSuggestClose() {
    return grandaccountJNI.PermissionInfo_fusionCloudSuggestClose_get(swigCPtr, this);
  }

  public PermissionInfo() {
    this(grandaccountJNI.new_PermissionInfo(), true);
  }
}
