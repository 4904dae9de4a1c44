/*
 * Wraps a native record holding an interpreter flag and three TranslationLanguage entries (active,
 * first and second), each read and written through meetingselfJNI using swigCPtr; delete frees the
 * record only while swigCMemOwn is set.
 */
package com.lanvilio.aqua.meetingself.types;

public class SelfInterpreterInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SelfInterpreterInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SelfInterpreterInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_SelfInterpreterInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIsInterpreter(boolean value) {
    meetingselfJNI.SelfInterpreterInfo_isInterpreter_set(swigCPtr, this, value);
  }

  public boolean getIsInterpreter() {
    return meetingselfJNI.SelfInterpreterInfo_isInterpreter_get(swigCPtr, this);
  }

  /**
   * Passes both the language's address and the object itself; a null value is sent as address 0.
   */
  public void setActiveLanguage(TranslationLanguage value) {
    meetingselfJNI.SelfInterpreterInfo_activeLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  /**
   * The returned wrapper is created with ownership false, so its delete never frees the native
   * language; an address of 0 yields null instead of a wrapper.
   */
  public TranslationLanguage getActiveLanguage() {
    long cPtr = meetingselfJNI.SelfInterpreterInfo_activeLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  public void setFirstLanguage(TranslationLanguage value) {
    meetingselfJNI.SelfInterpreterInfo_firstLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  public TranslationLanguage getFirstLanguage() {
    long cPtr = meetingselfJNI.SelfInterpreterInfo_firstLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  public void setSecondLanguage(TranslationLanguage value) {
    meetingselfJNI.SelfInterpreterInfo_secondLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  public TranslationLanguage getSecondLanguage() {
    long cPtr = meetingselfJNI.SelfInterpreterInfo_secondLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  /**
   * Creates a new native record owned by this instance, so delete or finalization frees it.
   */
  public SelfInterpreterInfo() {
    this(meetingselfJNI.new_SelfInterpreterInfo(), true);
  }

}
