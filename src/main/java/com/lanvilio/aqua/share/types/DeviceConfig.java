/*
 * Wraps a native device configuration whose only field is the resolution, which is passed to
 * Share.notifyShareDeviceConnected.
 */
package com.lanvilio.aqua.share.types;

public class DeviceConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_DeviceConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * <p>device resolution type</p>
   */
  public Resolution getResolution() {
    // The native int is mapped back through Resolution.swigToEnum, which throws
    // IllegalArgumentException for a value that no constant carries.
    return Resolution.swigToEnum(shareJNI.DeviceConfig_resolution_get(swigCPtr, this));
  }

  public void setResolution(Resolution value) {
    shareJNI.DeviceConfig_resolution_set(swigCPtr, this, value.swigValue());
  }

  public DeviceConfig() {
    this(shareJNI.new_DeviceConfig(), true);
  }

}
