/*
 * Holds a native record of meeting number, credential, location, meetingProfile and
 * multiActiveRegion, all accessed through meetingJNI by address.
 */
package com.lanvilio.aqua.meeting.types;

/**
 * Java handle over a native CredentialInfo; its fields are those of com.lanvilio.aqua.meeting.CredentialInfo.
 */
public class CredentialInfo {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the record or only forgets its address.
   */
  public transient boolean swigCMemOwn;

  public CredentialInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CredentialInfo obj) {
    // Null handles map to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address skips the body, so once delete has run, repeated calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_CredentialInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    // Lets the collector free an owned record that was never deleted explicitly; timing is up to
    // the collector.
    delete();
  }

  public void setMeetingNumber(String value) {
    meetingJNI.CredentialInfo_meetingNumber_set(swigCPtr, this, value);
  }

  public String getMeetingNumber() {
    return meetingJNI.CredentialInfo_meetingNumber_get(swigCPtr, this);
  }

  public void setCredential(String value) {
    meetingJNI.CredentialInfo_credential_set(swigCPtr, this, value);
  }

  public String getCredential() {
    return meetingJNI.CredentialInfo_credential_get(swigCPtr, this);
  }

  public void setLocation(String value) {
    meetingJNI.CredentialInfo_location_set(swigCPtr, this, value);
  }

  public String getLocation() {
    return meetingJNI.CredentialInfo_location_get(swigCPtr, this);
  }

  public void setMeetingProfile(int value) {
    // An int stored unchanged; no enum is mapped for it here.
    meetingJNI.CredentialInfo_meetingProfile_set(swigCPtr, this, value);
  }

  public int getMeetingProfile() {
    return meetingJNI.CredentialInfo_meetingProfile_get(swigCPtr, this);
  }

  public void setMultiActiveRegion(String value) {
    meetingJNI.CredentialInfo_multiActiveRegion_set(swigCPtr, this, value);
  }

  public String getMultiActiveRegion() {
    return meetingJNI.CredentialInfo_multiActiveRegion_get(swigCPtr, this);
  }

  public CredentialInfo() {
    // Allocates a native record that this wrapper owns.
    this(meetingJNI.new_CredentialInfo(), true);
  }
}
