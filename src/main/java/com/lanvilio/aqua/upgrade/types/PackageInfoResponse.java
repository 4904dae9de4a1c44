/*
 * Wraps a native reply to a package query: bizCode, message and a nested PackageInfo, each read
 * and written through upgradeJNI. getData returns a PackageInfo handle that does not own its
 * record, or null. setData passes the given handle's address, which is 0 for null.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Java handle over a native PackageInfoResponse.
 */
public class PackageInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PackageInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_PackageInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    upgradeJNI.PackageInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return upgradeJNI.PackageInfoResponse_bizCode_get(swigCPtr, this);
  }

  public void setData(PackageInfo value) {
    upgradeJNI.PackageInfoResponse_data_set(swigCPtr, this, PackageInfo.getCPtr(value), value);
  }

  public PackageInfo getData() {
    // Ownership is false, so the returned PackageInfo's delete() only zeroes its own address and
    // frees nothing.
    long cPtr = upgradeJNI.PackageInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PackageInfo(cPtr, false);
  }

  public void setMessage(String value) {
    upgradeJNI.PackageInfoResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return upgradeJNI.PackageInfoResponse_message_get(swigCPtr, this);
  }

  /**
   * Owned allocation, freed once by delete() or finalize().
   */
  public PackageInfoResponse() {
    this(upgradeJNI.new_PackageInfoResponse(), true);
  }
}
