/*
 * Holds phone details in a native record: a short number, an encrypted credential string and an
 * extension. Short number and credential can be read and written, while the extension is only
 * readable here.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native PhoneInfo; its fields are those of com.lanvilio.aqua.grand_account.PhoneInfo.
 */
public class PhoneInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PhoneInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PhoneInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PhoneInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setShortNumber(String value) {
    grandaccountJNI.PhoneInfo_shortNumber_set(swigCPtr, this, value);
  }

  public String getShortNumber() {
    return grandaccountJNI.PhoneInfo_shortNumber_get(swigCPtr, this);
  }

  public void setEncryptedCredential(String value) {
    // The string is passed as given; the Java side does no encryption or checking.
    grandaccountJNI.PhoneInfo_encryptedCredential_set(swigCPtr, this, value);
  }

  public String getEncryptedCredential() {
    return grandaccountJNI.PhoneInfo_encryptedCredential_get(swigCPtr, this);
  }

  public PhoneInfo() {
    this(grandaccountJNI.new_PhoneInfo(), true);
  }

  /**
   * Reads the extension straight from native storage; this class offers no setter for it.
   */
  public String getExtension() {
    return grandaccountJNI.PhoneInfo_extension_get(swigCPtr, this);
  }
}
