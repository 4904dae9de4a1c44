/*
 * Pairs a Java object with a native observer that raises profile set, delete and get events. The
 * no-argument constructor allocates the native object, owns it and connects it to this wrapper.
 * Each On* method calls the plain native entry point when the object is exactly EntryObserver, and
 * the SwigExplicit one for any subclass. Ownership can move between Java and native code, and
 * delete() frees the native side only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.entry.types;

import com.lanvilio.aqua.common.types.ListString;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class EntryObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EntryObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EntryObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_EntryObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnSetProfile(String key, String value) {
    if (getClass() == EntryObserver.class) entryJNI.EntryObserver_OnSetProfile(swigCPtr, this, key, value); else entryJNI.EntryObserver_OnSetProfileSwigExplicitEntryObserver(swigCPtr, this, key, value);
  }

  public void OnDeleteProfile(String key) {
    if (getClass() == EntryObserver.class) entryJNI.EntryObserver_OnDeleteProfile(swigCPtr, this, key); else entryJNI.EntryObserver_OnDeleteProfileSwigExplicitEntryObserver(swigCPtr, this, key);
  }

  public ProfileResponse OnGetProfile(String message) {
    // The returned native address is wrapped in a ProfileResponse marked as its owner, so that
    // object frees it.
    return (getClass() == EntryObserver.class) ? new ProfileResponse(entryJNI.EntryObserver_OnGetProfile(swigCPtr, this, message), true) : new ProfileResponse(entryJNI.EntryObserver_OnGetProfileSwigExplicitEntryObserver(swigCPtr, this, message), true);
  }

  /**
   * Ownership is cleared first, so delete() only zeroes the pointer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    entryJNI.EntryObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    entryJNI.EntryObserver_change_ownership(this, swigCPtr, true);
  }

  public EntryObserver() {
    this(entryJNI.new_EntryObserver(), true);
    entryJNI.EntryObserver_director_connect(this, swigCPtr, true, true);
  }
}
