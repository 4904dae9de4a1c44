/*
 * Wraps a native language entry made of a name and an integer id, read and written through
 * meetingselfJNI using swigCPtr. SelfInterpreterInfo hands these out as non-owning wrappers, and
 * MeetingSelfObserver passes one to OnSetActiveLanguageFailed.
 */
package com.lanvilio.aqua.meetingself.types;

public class TranslationLanguage {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TranslationLanguage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TranslationLanguage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the native entry only for owned wrappers, so calling it on a language obtained from
   * SelfInterpreterInfo just clears the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_TranslationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    meetingselfJNI.TranslationLanguage_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return meetingselfJNI.TranslationLanguage_name_get(swigCPtr, this);
  }

  public void setId(int value) {
    meetingselfJNI.TranslationLanguage_id_set(swigCPtr, this, value);
  }

  public int getId() {
    return meetingselfJNI.TranslationLanguage_id_get(swigCPtr, this);
  }

  public TranslationLanguage() {
    this(meetingselfJNI.new_TranslationLanguage(), true);
  }

}
