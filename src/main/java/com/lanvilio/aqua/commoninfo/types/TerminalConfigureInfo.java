/*
 * Wraps a native key and value pair of strings, both readable and writable through commoninfoJNI
 * with the pointer and this. The no-argument constructor allocates and owns a new native pair. The
 * two-argument constructor wraps an existing pointer and owns it only when told to.
 */
package com.lanvilio.aqua.commoninfo.types;

/**
 * Java handle over a native TerminalConfigureInfo; its fields are those of com.lanvilio.aqua.common_info.TerminalConfigureInfo.
 */
public class TerminalConfigureInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TerminalConfigureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TerminalConfigureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: the first call frees the pair if this wrapper owns it and zeroes the pointer, and
   * later calls skip everything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_TerminalConfigureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setKey(String value) {
    commoninfoJNI.TerminalConfigureInfo_key_set(swigCPtr, this, value);
  }

  public String getKey() {
    return commoninfoJNI.TerminalConfigureInfo_key_get(swigCPtr, this);
  }

  public void setValue(String value) {
    commoninfoJNI.TerminalConfigureInfo_value_set(swigCPtr, this, value);
  }

  public String getValue() {
    return commoninfoJNI.TerminalConfigureInfo_value_get(swigCPtr, this);
  }

  public TerminalConfigureInfo() {
    this(commoninfoJNI.new_TerminalConfigureInfo(), true);
  }
}
