/*
 * Wraps a native response carrying a business code, a message and a list of translation languages,
 * with every accessor going through meetingusersJNI on the stored address. The no-argument
 * constructor allocates an owned record, and delete frees it at most once.
 */
package com.lanvilio.aqua.meetingusers.types;

public class TranslationLanguagesInfoResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public TranslationLanguagesInfoResponse(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(TranslationLanguagesInfoResponse obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Repeat calls are harmless because the address is zeroed after the first.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_TranslationLanguagesInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.TranslationLanguagesInfoResponse_bizCode_get(swigCPtr, this);
  }

  public ListTranslationLanguage getData() {
    long cPtr = meetingusersJNI.TranslationLanguagesInfoResponse_data_get(swigCPtr, this);
    // A zero address gives null; a nonzero one is wrapped without ownership, so deleting the
    // returned list never frees native memory.
    return (cPtr == 0) ? null : new ListTranslationLanguage(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.TranslationLanguagesInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.TranslationLanguagesInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListTranslationLanguage value) {
    // ListTranslationLanguage.getCPtr turns a null value into address 0 before the call.
    meetingusersJNI.TranslationLanguagesInfoResponse_data_set(swigCPtr, this, ListTranslationLanguage.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.TranslationLanguagesInfoResponse_message_set(swigCPtr, this, value);
  }

  public TranslationLanguagesInfoResponse() {
    this(meetingusersJNI.new_TranslationLanguagesInfoResponse(), true);
  }

}
