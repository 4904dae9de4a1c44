/*
 * Wraps one native account record behind a long pointer. Each getter and setter passes that
 * pointer and this object to a matching grandaccountJNI entry, so the values are held natively and
 * nothing is cached in Java. The no-argument constructor allocates a record and owns it, while the
 * two-argument one adopts an existing pointer. delete, which finalize also runs, hands an owned
 * record to the native delete at most once and then zeroes the pointer.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * Java handle over a native AccountInfo; its fields are those of com.lanvilio.aqua.grand_account.AccountInfo.
 */
public class AccountInfo {
  /**
   * Native address of the record. It is 0 after delete or when the wrapper is built from a null
   * pointer, and accessors then pass 0.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete hands the address to delete_AccountInfo or only forgets it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts cPtr as given. Pass cMemoryOwn true only if this wrapper should release the record in
   * delete.
   */
  public AccountInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native call and the pointer is zeroed after it. A repeated
   * call, or one from finalize under the same lock, then finds nothing left to release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AccountInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setEncryptedCredential(String value) {
    grandaccountJNI.AccountInfo_encryptedCredential_set(swigCPtr, this, value);
  }

  public String getEncryptedCredential() {
    return grandaccountJNI.AccountInfo_encryptedCredential_get(swigCPtr, this);
  }

  public void setHasPassword(boolean value) {
    grandaccountJNI.AccountInfo_hasPassword_set(swigCPtr, this, value);
  }

  public boolean getHasPassword() {
    return grandaccountJNI.AccountInfo_hasPassword_get(swigCPtr, this);
  }

  public void setNumberIsInvalid(boolean value) {
    grandaccountJNI.AccountInfo_numberIsInvalid_set(swigCPtr, this, value);
  }

  public boolean getNumberIsInvalid() {
    return grandaccountJNI.AccountInfo_numberIsInvalid_get(swigCPtr, this);
  }

  public void setPasswordExpiredRemind(boolean value) {
    grandaccountJNI.AccountInfo_passwordExpiredRemind_set(swigCPtr, this, value);
  }

  public boolean getPasswordExpiredRemind() {
    return grandaccountJNI.AccountInfo_passwordExpiredRemind_get(swigCPtr, this);
  }

  public void setPrinciple(String value) {
    grandaccountJNI.AccountInfo_principle_set(swigCPtr, this, value);
  }

  public String getPrinciple() {
    return grandaccountJNI.AccountInfo_principle_get(swigCPtr, this);
  }

  public void setShortNumber(String value) {
    grandaccountJNI.AccountInfo_shortNumber_set(swigCPtr, this, value);
  }

  public String getShortNumber() {
    return grandaccountJNI.AccountInfo_shortNumber_get(swigCPtr, this);
  }

  public void setType(int value) {
    grandaccountJNI.AccountInfo_type_set(swigCPtr, this, value);
  }

  public int getType() {
    return grandaccountJNI.AccountInfo_type_get(swigCPtr, this);
  }

  public void setUid(String value) {
    grandaccountJNI.AccountInfo_uid_set(swigCPtr, this, value);
  }

  public String getUid() {
    return grandaccountJNI.AccountInfo_uid_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it.
   */
  public AccountInfo() {
    this(grandaccountJNI.new_AccountInfo(), true);
  }

  public String getExtensionNumber() {
    return grandaccountJNI.AccountInfo_extensionNumber_get(swigCPtr, this);
  }
}
