/*
 * Pairs a Java object with a native start callback that reports an int result and a session id.
 * The no-argument constructor allocates and owns the native object and connects it to this
 * wrapper. OnEntryStartCallback calls the plain native entry point for an exact
 * EntryStartCallbackClass and the SwigExplicit one for any subclass.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.ListString;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class EntryStartCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EntryStartCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EntryStartCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only while it is owned; zeroing swigCPtr makes repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_EntryStartCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnEntryStartCallback(int result, String sessionId) {
    if (getClass() == EntryStartCallbackClass.class) entryJNI.EntryStartCallbackClass_OnEntryStartCallback(swigCPtr, this, result, sessionId); else entryJNI.EntryStartCallbackClass_OnEntryStartCallbackSwigExplicitEntryStartCallbackClass(swigCPtr, this, result, sessionId);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to native code: swigCMemOwn becomes false, so delete() will no longer free the
   * native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    entryJNI.EntryStartCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    entryJNI.EntryStartCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public EntryStartCallbackClass() {
    this(entryJNI.new_EntryStartCallbackClass(), true);
    entryJNI.EntryStartCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
