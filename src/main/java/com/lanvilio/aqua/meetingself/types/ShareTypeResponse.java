/*
 * Wraps a native response holding a business code, a ShareType and a message string. Its getters
 * and setters go through meetingselfJNI using swigCPtr, and it follows the same owned or non-owned
 * deletion rule.
 */
package com.lanvilio.aqua.meetingself.types;

public class ShareTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_ShareTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBizCode(int value) {
    meetingselfJNI.ShareTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingselfJNI.ShareTypeResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Stores the enum's integer code rather than its ordinal; here the two match because the codes
   * run from 0 to 4.
   */
  public void setData(ShareType value) {
    meetingselfJNI.ShareTypeResponse_data_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored integer back with swigToEnum, which throws IllegalArgumentException for
   * any code outside 0 to 4.
   */
  public ShareType getData() {
    return ShareType.swigToEnum(meetingselfJNI.ShareTypeResponse_data_get(swigCPtr, this));
  }

  public void setMessage(String value) {
    meetingselfJNI.ShareTypeResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingselfJNI.ShareTypeResponse_message_get(swigCPtr, this);
  }

  public ShareTypeResponse() {
    this(meetingselfJNI.new_ShareTypeResponse(), true);
  }

}
