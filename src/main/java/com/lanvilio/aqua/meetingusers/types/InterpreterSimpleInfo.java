/*
 * Wraps a native record holding only a user id, an interpreter flag and an active language, a
 * lighter form of the full interpreter record. Reads and writes go straight to native calls, and
 * delete frees the record only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterSimpleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpreterSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs the release at most once. After it the address is zero even for a non-owning view, and no
   * native delete happens for such a view.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The language comes back as a non-owning view, or null for address zero.
   */
  public TranslationLanguage getActiveLanguage() {
    long cPtr = meetingusersJNI.InterpreterSimpleInfo_activeLanguage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TranslationLanguage(cPtr, false);
  }

  public boolean getIsInterpreter() {
    return meetingusersJNI.InterpreterSimpleInfo_isInterpreter_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingusersJNI.InterpreterSimpleInfo_userId_get(swigCPtr, this);
  }

  public void setActiveLanguage(TranslationLanguage value) {
    meetingusersJNI.InterpreterSimpleInfo_activeLanguage_set(swigCPtr, this, TranslationLanguage.getCPtr(value), value);
  }

  public void setIsInterpreter(boolean value) {
    meetingusersJNI.InterpreterSimpleInfo_isInterpreter_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingusersJNI.InterpreterSimpleInfo_userId_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record and marks it owned.
   */
  public InterpreterSimpleInfo() {
    this(meetingusersJNI.new_InterpreterSimpleInfo(), true);
  }

}
