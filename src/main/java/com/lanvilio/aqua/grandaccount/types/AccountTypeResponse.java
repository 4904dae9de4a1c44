/*
 * Keeps its fields in a native response object reached through a long pointer. The data field is
 * an AccountType held natively as an integer and converted on every get and set. The no-argument
 * constructor owns what it allocates, and delete releases that object at most once.
 */
package com.lanvilio.aqua.grandaccount.types;

/**
 * The answer of a native query: a business code, its message and the data.
 */
public class AccountTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AccountTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AccountTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    grandaccountJNI.AccountTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return grandaccountJNI.AccountTypeResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    grandaccountJNI.AccountTypeResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return grandaccountJNI.AccountTypeResponse_message_get(swigCPtr, this);
  }

  /**
   * Sends value.swigValue(), so a null value throws NullPointerException before any native call.
   */
  public void setData(AccountType value) {
    grandaccountJNI.AccountTypeResponse_data_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored integer with AccountType.swigToEnum on each call.
   */
  public AccountType getData() {
    return AccountType.swigToEnum(grandaccountJNI.AccountTypeResponse_data_get(swigCPtr, this));
  }

  public AccountTypeResponse() {
    this(grandaccountJNI.new_AccountTypeResponse(), true);
  }
}
