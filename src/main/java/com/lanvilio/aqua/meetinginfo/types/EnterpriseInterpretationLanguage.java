/*
 * Wraps a native interpretation-language entry that has an integer id, a code and a default name.
 * All three are read and written through meetinginfoJNI with the wrapped pointer. swigCMemOwn
 * decides ownership: delete frees the native entry only when it is owned, then zeroes the pointer
 * so repeated calls and the finalizer do nothing.
 */
package com.lanvilio.aqua.meetinginfo.types;

public class EnterpriseInterpretationLanguage {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public EnterpriseInterpretationLanguage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnterpriseInterpretationLanguage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetinginfoJNI.delete_EnterpriseInterpretationLanguage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getCode() {
    return meetinginfoJNI.EnterpriseInterpretationLanguage_code_get(swigCPtr, this);
  }

  public String getDefaultName() {
    return meetinginfoJNI.EnterpriseInterpretationLanguage_defaultName_get(swigCPtr, this);
  }

  public int getId() {
    return meetinginfoJNI.EnterpriseInterpretationLanguage_id_get(swigCPtr, this);
  }

  public void setCode(String value) {
    meetinginfoJNI.EnterpriseInterpretationLanguage_code_set(swigCPtr, this, value);
  }

  public void setDefaultName(String value) {
    meetinginfoJNI.EnterpriseInterpretationLanguage_defaultName_set(swigCPtr, this, value);
  }

  public void setId(int value) {
    meetinginfoJNI.EnterpriseInterpretationLanguage_id_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native entry and owns it. By contrast, entries returned by the list's get are
   * created without ownership, so deleting those frees nothing.
   */
  public EnterpriseInterpretationLanguage() {
    this(meetinginfoJNI.new_EnterpriseInterpretationLanguage(), true);
  }

}
