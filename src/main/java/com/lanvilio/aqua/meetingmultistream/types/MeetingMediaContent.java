/*
 * Wraps a native meeting media description: meeting id, number and parameter, user id and account,
 * ctrlId, crypto string and type, address type, a top mc and a list of access mcs. Strings and
 * ints pass directly through meetingmultistreamJNI. Enums cross as integer codes through swigValue
 * and swigToEnum, and the list crosses as a native pointer. Instances usually come from
 * MeetingMediaContentResponse.getData, which wraps them without ownership.
 */
package com.lanvilio.aqua.meetingmultistream.types;

import com.lanvilio.aqua.common.types.ListString;

public class MeetingMediaContent {
  private transient long swigCPtr;
  /**
   * When false, as for wrappers returned by getData, delete does not free the native object.
   */
  public transient boolean swigCMemOwn;

  public MeetingMediaContent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMediaContent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Frees the native object only if owned, then zeroes the pointer, so repeated calls and a later
   * finalize free nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMediaContent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddressType(AddressType value) {
    // Sends the enum's integer code; a null value throws NullPointerException before any native
    // call.
    meetingmultistreamJNI.MeetingMediaContent_addressType_set(swigCPtr, this, value.swigValue());
  }

  public AddressType getAddressType() {
    // Converts the stored code back to a constant; a code outside 0 to 2 makes swigToEnum throw
    // IllegalArgumentException.
    return AddressType.swigToEnum(meetingmultistreamJNI.MeetingMediaContent_addressType_get(swigCPtr, this));
  }

  public void setCrypto(String value) {
    meetingmultistreamJNI.MeetingMediaContent_crypto_set(swigCPtr, this, value);
  }

  public String getCrypto() {
    return meetingmultistreamJNI.MeetingMediaContent_crypto_get(swigCPtr, this);
  }

  public void setCryptoType(CryptoType value) {
    // Stores only the numeric code, for example 2 for Sm4CbcSm3256.
    meetingmultistreamJNI.MeetingMediaContent_cryptoType_set(swigCPtr, this, value.swigValue());
  }

  public CryptoType getCryptoType() {
    return CryptoType.swigToEnum(meetingmultistreamJNI.MeetingMediaContent_cryptoType_get(swigCPtr, this));
  }

  public void setCtrlId(String value) {
    meetingmultistreamJNI.MeetingMediaContent_ctrlId_set(swigCPtr, this, value);
  }

  public String getCtrlId() {
    return meetingmultistreamJNI.MeetingMediaContent_ctrlId_get(swigCPtr, this);
  }

  public void setAccessMcs(ListString value) {
    // Passes both the native pointer and the Java wrapper; a null list passes pointer 0 through
    // getCPtr.
    meetingmultistreamJNI.MeetingMediaContent_accessMcs_set(swigCPtr, this, ListString.getCPtr(value), value);
  }

  public ListString getAccessMcs() {
    long cPtr = meetingmultistreamJNI.MeetingMediaContent_accessMcs_get(swigCPtr, this);
    // A 0 pointer becomes null. Otherwise the list is wrapped without ownership, because it lives
    // inside this object and depends on this object still existing.
    return (cPtr == 0) ? null : new ListString(cPtr, false);
  }

  public void setMeetingId(String value) {
    meetingmultistreamJNI.MeetingMediaContent_meetingId_set(swigCPtr, this, value);
  }

  public String getMeetingId() {
    return meetingmultistreamJNI.MeetingMediaContent_meetingId_get(swigCPtr, this);
  }

  public void setMeetingNumber(String value) {
    meetingmultistreamJNI.MeetingMediaContent_meetingNumber_set(swigCPtr, this, value);
  }

  public String getMeetingNumber() {
    return meetingmultistreamJNI.MeetingMediaContent_meetingNumber_get(swigCPtr, this);
  }

  public void setMeetingParam(String value) {
    meetingmultistreamJNI.MeetingMediaContent_meetingParam_set(swigCPtr, this, value);
  }

  public String getMeetingParam() {
    return meetingmultistreamJNI.MeetingMediaContent_meetingParam_get(swigCPtr, this);
  }

  public void setTopMc(String value) {
    meetingmultistreamJNI.MeetingMediaContent_topMc_set(swigCPtr, this, value);
  }

  public String getTopMc() {
    return meetingmultistreamJNI.MeetingMediaContent_topMc_get(swigCPtr, this);
  }

  public void setUserId(int value) {
    meetingmultistreamJNI.MeetingMediaContent_userId_set(swigCPtr, this, value);
  }

  public int getUserId() {
    return meetingmultistreamJNI.MeetingMediaContent_userId_get(swigCPtr, this);
  }

  public void setUserAccount(String value) {
    meetingmultistreamJNI.MeetingMediaContent_userAccount_set(swigCPtr, this, value);
  }

  public String getUserAccount() {
    return meetingmultistreamJNI.MeetingMediaContent_userAccount_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native object owned by this wrapper.
   */
  public MeetingMediaContent() {
    this(meetingmultistreamJNI.new_MeetingMediaContent(), true);
  }

}
