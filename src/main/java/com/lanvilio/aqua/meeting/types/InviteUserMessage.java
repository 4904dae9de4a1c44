/*
 * Represents a native invite message, exposing its strings, an int level, a boolean and a nested
 * InviteParams through paired getters and setters. Nothing is cached in Java: each accessor is a
 * single meetingJNI call with the native address and this object. Ownership follows swigCMemOwn.
 * The no-argument constructor owns a fresh record, while the (long, boolean) constructor can wrap
 * memory that another object frees.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native InviteUserMessage; its fields are those of com.lanvilio.aqua.meeting.InviteUserMessage.
 */
public class InviteUserMessage {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Takes the address as is; with cMemoryOwn false, this object never frees it.
   */
  public InviteUserMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InviteUserMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: once swigCPtr is 0, further calls, including the one from finalize(), return at
   * once. Native delete runs only for an owning wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_InviteUserMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setMeetingNumber(String value) {
    meetingJNI.InviteUserMessage_meetingNumber_set(swigCPtr, this, value);
  }

  public String getMeetingNumber() {
    return meetingJNI.InviteUserMessage_meetingNumber_get(swigCPtr, this);
  }

  public void setCredential(String value) {
    meetingJNI.InviteUserMessage_credential_set(swigCPtr, this, value);
  }

  public String getCredential() {
    return meetingJNI.InviteUserMessage_credential_get(swigCPtr, this);
  }

  public void setLocation(String value) {
    meetingJNI.InviteUserMessage_location_set(swigCPtr, this, value);
  }

  public String getLocation() {
    return meetingJNI.InviteUserMessage_location_get(swigCPtr, this);
  }

  public void setTitle(String value) {
    meetingJNI.InviteUserMessage_title_set(swigCPtr, this, value);
  }

  public String getTitle() {
    return meetingJNI.InviteUserMessage_title_get(swigCPtr, this);
  }

  public void setInviterName(String value) {
    meetingJNI.InviteUserMessage_inviterName_set(swigCPtr, this, value);
  }

  public String getInviterName() {
    return meetingJNI.InviteUserMessage_inviterName_get(swigCPtr, this);
  }

  public void setInviteTransId(String value) {
    meetingJNI.InviteUserMessage_inviteTransId_set(swigCPtr, this, value);
  }

  public String getInviteTransId() {
    return meetingJNI.InviteUserMessage_inviteTransId_get(swigCPtr, this);
  }

  public void setCredentialQuery(String value) {
    meetingJNI.InviteUserMessage_credentialQuery_set(swigCPtr, this, value);
  }

  public String getCredentialQuery() {
    return meetingJNI.InviteUserMessage_credentialQuery_get(swigCPtr, this);
  }

  public void setInviterSubjectId(String value) {
    meetingJNI.InviteUserMessage_inviterSubjectId_set(swigCPtr, this, value);
  }

  public String getInviterSubjectId() {
    return meetingJNI.InviteUserMessage_inviterSubjectId_get(swigCPtr, this);
  }

  public void setParams(InviteParams value) {
    // Sends value's address, or 0 when value is null, along with value itself.
    meetingJNI.InviteUserMessage_params_set(swigCPtr, this, InviteParams.getCPtr(value), value);
  }

  public InviteParams getParams() {
    // A zero address from native makes the method return null rather than a wrapper.
    long cPtr = meetingJNI.InviteUserMessage_params_get(swigCPtr, this);
    // The wrapper is non-owning: its delete() only zeroes its own pointer and never frees the
    // nested params.
    return (cPtr == 0) ? null : new InviteParams(cPtr, false);
  }

  public void setInviterEid(String value) {
    meetingJNI.InviteUserMessage_inviterEid_set(swigCPtr, this, value);
  }

  public String getInviterEid() {
    return meetingJNI.InviteUserMessage_inviterEid_get(swigCPtr, this);
  }

  /**
   * No range check here; the int goes to native unchanged.
   */
  public void setSmLevel(int value) {
    meetingJNI.InviteUserMessage_smLevel_set(swigCPtr, this, value);
  }

  public int getSmLevel() {
    return meetingJNI.InviteUserMessage_smLevel_get(swigCPtr, this);
  }

  public void setP2pMeeting(boolean value) {
    meetingJNI.InviteUserMessage_p2pMeeting_set(swigCPtr, this, value);
  }

  public boolean getP2pMeeting() {
    return meetingJNI.InviteUserMessage_p2pMeeting_get(swigCPtr, this);
  }

  /**
   * Allocates a new native message owned by this wrapper, so delete() or finalize() releases it.
   */
  public InviteUserMessage() {
    this(meetingJNI.new_InviteUserMessage(), true);
  }
}
