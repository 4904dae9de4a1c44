/*
 * Wraps a native query record made of two ListBool fields and one ListUserRole field. Setters pass
 * each list's address, or 0 for null, along with the list object. Getters wrap the returned
 * address without ownership, so the lists they return never free native memory.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native UserQueryInfo.
 */
public class UserQueryInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserQueryInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserQueryInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The record is freed only if this wrapper owns it; the address is zeroed afterwards in
        // either case.
        meetingusersJNI.delete_UserQueryInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setIsHandUp(ListBool value) {
    // null is passed as address 0 together with the null object.
    meetingusersJNI.UserQueryInfo_isHandUp_set(swigCPtr, this, ListBool.getCPtr(value), value);
  }

  public ListBool getIsHandUp() {
    long cPtr = meetingusersJNI.UserQueryInfo_isHandUp_get(swigCPtr, this);
    // The list wrapper has ownership false and comes back null when the native address is 0.
    return (cPtr == 0) ? null : new ListBool(cPtr, false);
  }

  public void setIsInLobby(ListBool value) {
    meetingusersJNI.UserQueryInfo_isInLobby_set(swigCPtr, this, ListBool.getCPtr(value), value);
  }

  public ListBool getIsInLobby() {
    long cPtr = meetingusersJNI.UserQueryInfo_isInLobby_get(swigCPtr, this);
    // As with isHandUp, the wrapper returned here does not own the native list.
    return (cPtr == 0) ? null : new ListBool(cPtr, false);
  }

  public void setRoles(ListUserRole value) {
    meetingusersJNI.UserQueryInfo_roles_set(swigCPtr, this, ListUserRole.getCPtr(value), value);
  }

  public ListUserRole getRoles() {
    long cPtr = meetingusersJNI.UserQueryInfo_roles_get(swigCPtr, this);
    // The role list is wrapped without ownership, so releasing it leaves the native list
    // untouched; address 0 gives null.
    return (cPtr == 0) ? null : new ListUserRole(cPtr, false);
  }

  public UserQueryInfo() {
    this(meetingusersJNI.new_UserQueryInfo(), true);
  }
}
