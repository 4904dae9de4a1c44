/*
 * Wraps a native translation language entry holding an integer id and a name, read and written
 * through meetingusersJNI via the stored address. Instances from the no-argument constructor own
 * their native entry, and delete frees it once, only when owned, then zeroes the address.
 */
package com.lanvilio.aqua.meetingusers.types;

public class TranslationLanguage {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public TranslationLanguage(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(TranslationLanguage obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_TranslationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getId() {
    return meetingusersJNI.TranslationLanguage_id_get(swigCPtr, this);
  }

  public String getName() {
    return meetingusersJNI.TranslationLanguage_name_get(swigCPtr, this);
  }

  public void setId(int value) {
    meetingusersJNI.TranslationLanguage_id_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    meetingusersJNI.TranslationLanguage_name_set(swigCPtr, this, value);
  }

  /**
   * Owns the new native entry, so delete or finalize frees it.
   */
  public TranslationLanguage() {
    this(meetingusersJNI.new_TranslationLanguage(), true);
  }

}
