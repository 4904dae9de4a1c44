/*
 * Java peer of a native string callback object, holding its address and an ownership flag that
 * decides whether delete() frees the native side.
 */
package com.lanvilio.aqua.upgrade.types;

public class UpgradeStringCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UpgradeStringCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UpgradeStringCallbackClass obj) {
    // A null wrapper maps to address zero for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the address makes repeated delete() calls, including the later one from finalize(),
    // do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_UpgradeStringCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void OnUpgradeStringCallback(int resultType, String info, String errorMsg) {
    // The exact base class dispatches through the normal native method; any subclass calls the
    // explicit base-class variant instead.
    if (getClass() == UpgradeStringCallbackClass.class) upgradeJNI.UpgradeStringCallbackClass_OnUpgradeStringCallback(swigCPtr, this, resultType, info, errorMsg); else upgradeJNI.UpgradeStringCallbackClass_OnUpgradeStringCallbackSwigExplicitUpgradeStringCallbackClass(swigCPtr, this, resultType, info, errorMsg);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    upgradeJNI.UpgradeStringCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    upgradeJNI.UpgradeStringCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public UpgradeStringCallbackClass() {
    this(upgradeJNI.new_UpgradeStringCallbackClass(), true);
    // Connects this object to the native side so native calls reach the Java overrides.
    upgradeJNI.UpgradeStringCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
