/*
 * Keeps a privacy policy text in a native record with one string per language code, zh and en,
 * each with a getter and setter.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native PrivacyPolicyText; its fields are those of com.lanvilio.aqua.grand_account.PrivacyPolicyText.
 */
public class PrivacyPolicyText {
  /**
   * Native address, 0 when absent or deleted.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PrivacyPolicyText(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PrivacyPolicyText obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PrivacyPolicyText(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setZh(String value) {
    // Each call writes through to native memory; nothing is kept in Java.
    grandaccountJNI.PrivacyPolicyText_zh_set(swigCPtr, this, value);
  }

  public String getZh() {
    return grandaccountJNI.PrivacyPolicyText_zh_get(swigCPtr, this);
  }

  public void setEn(String value) {
    grandaccountJNI.PrivacyPolicyText_en_set(swigCPtr, this, value);
  }

  public String getEn() {
    return grandaccountJNI.PrivacyPolicyText_en_get(swigCPtr, this);
  }

  /**
   * Creates and owns the native record; call delete to free it before garbage collection does.
   */
  public PrivacyPolicyText() {
    this(grandaccountJNI.new_PrivacyPolicyText(), true);
  }
}
