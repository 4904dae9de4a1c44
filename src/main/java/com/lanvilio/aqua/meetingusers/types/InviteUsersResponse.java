/*
 * Wraps a native response made of a business code, a message and a list of invitee records. The
 * list is read through getData as a ListInviteUserInfo built over the address the native side
 * returns. Ownership of the response itself follows the flag passed at construction.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

/**
 * Java handle over a native InviteUsersResponse.
 */
public class InviteUsersResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the native response or only forgets its address.
   */
  public InviteUsersResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InviteUsersResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is reset first and the address zeroed after, so the finalizer's later call is
   * harmless once delete has run.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InviteUsersResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingusersJNI.InviteUsersResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingusersJNI.InviteUsersResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    meetingusersJNI.InviteUsersResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingusersJNI.InviteUsersResponse_message_get(swigCPtr, this);
  }

  /**
   * Passes the list's address together with its wrapper. A null list is sent as address 0.
   */
  public void setData(ListInviteUserInfo value) {
    meetingusersJNI.InviteUsersResponse_data_set(swigCPtr, this, ListInviteUserInfo.getCPtr(value), value);
  }

  /**
   * The view has ownership false, so its own delete or finalize frees nothing. Address 0 yields
   * null.
   */
  public ListInviteUserInfo getData() {
    long cPtr = meetingusersJNI.InviteUsersResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInviteUserInfo(cPtr, false);
  }

  public InviteUsersResponse() {
    this(meetingusersJNI.new_InviteUsersResponse(), true);
  }
}
