/*
 * Wraps one native interpreter record through a raw address and sends every property read and
 * write to native calls, keeping no field values in Java. The owned flag decides whether delete
 * frees the native record. Objects made with the no-argument constructor own their record, while
 * views created with false, as the list and response getters do, do not. Language getters return
 * further non-owning views, or null when the native side reports address zero.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterInfo {
  /**
   * Native address. It is zero after delete, and getCPtr also reports zero for a null wrapper.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpreterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record at most once. The flag is cleared before the native delete and the
   * address is zeroed after it, so a second call, or finalize after an explicit delete, does
   * nothing. It is synchronized so two threads cannot both pass the checks.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public TranslationLanguage getActiveLanguage() {
    // Passing this along with the address keeps the wrapper reachable for the whole native call,
    // so finalize cannot release the record in the middle of the read.
    long cPtr = meetingusersJNI.InterpreterInfo_activeLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  public String getDisplayName() {
    return meetingusersJNI.InterpreterInfo_displayName_get(swigCPtr, this);
  }

  public TranslationLanguage getFirstLanguage() {
    long cPtr = meetingusersJNI.InterpreterInfo_firstLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  public boolean getInMeeting() {
    return meetingusersJNI.InterpreterInfo_inMeeting_get(swigCPtr, this);
  }

  public TranslationLanguage getSecondLanguage() {
    long cPtr = meetingusersJNI.InterpreterInfo_secondLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  public String getSubjectId() {
    return meetingusersJNI.InterpreterInfo_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingusersJNI.InterpreterInfo_userId_get(swigCPtr, this);
  }

  public void setActiveLanguage(TranslationLanguage value) {
    // A null value reaches the native setter as address zero through getCPtr.
    meetingusersJNI.InterpreterInfo_activeLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  public void setDisplayName(String value) {
    meetingusersJNI.InterpreterInfo_displayName_set(swigCPtr, this, value);
  }

  public void setFirstLanguage(TranslationLanguage value) {
    meetingusersJNI.InterpreterInfo_firstLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  public void setInMeeting(boolean value) {
    meetingusersJNI.InterpreterInfo_inMeeting_set(swigCPtr, this, value);
  }

  public void setSecondLanguage(TranslationLanguage value) {
    meetingusersJNI.InterpreterInfo_secondLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  public void setSubjectId(String value) {
    meetingusersJNI.InterpreterInfo_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingusersJNI.InterpreterInfo_userId_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record and marks it owned, so delete or finalize releases it.
   */
  public InterpreterInfo() {
    this(meetingusersJNI.new_InterpreterInfo(), true);
  }

}
