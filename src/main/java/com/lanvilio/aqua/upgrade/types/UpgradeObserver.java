/*
 * Observer that native code notifies when a new package version or a new store version appears.
 * Each notification gets a Java wrapper over a native record, and a subclass overrides the
 * notifications to act on them. The no-argument constructor creates the native observer and links
 * it to this object. The ownership methods move the duty of freeing it between Java and native
 * code.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class UpgradeObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UpgradeObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UpgradeObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_UpgradeObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnNewVersion(PackageInfo packageInfo) {
    // The record pointer comes from PackageInfo.getCPtr, so a null argument goes to native code as
    // zero. A subclass takes the explicit entry point, so a super call runs the native base
    // method.
    if (getClass() == UpgradeObserver.class) upgradeJNI.UpgradeObserver_OnNewVersion(swigCPtr, this, PackageInfo.getCPtr(packageInfo), packageInfo); else upgradeJNI.UpgradeObserver_OnNewVersionSwigExplicitUpgradeObserver(swigCPtr, this, PackageInfo.getCPtr(packageInfo), packageInfo);
  }

  public void OnNewVersionFromStore(VersionUpdateInfo versionUpdateInfo) {
    // The same dispatch as OnNewVersion applies, here with a VersionUpdateInfo record.
    if (getClass() == UpgradeObserver.class) upgradeJNI.UpgradeObserver_OnNewVersionFromStore(swigCPtr, this, VersionUpdateInfo.getCPtr(versionUpdateInfo), versionUpdateInfo); else upgradeJNI.UpgradeObserver_OnNewVersionFromStoreSwigExplicitUpgradeObserver(swigCPtr, this, VersionUpdateInfo.getCPtr(versionUpdateInfo), versionUpdateInfo);
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Clearing ownership before delete means the native observer is only detached from this
    // wrapper, not freed.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    upgradeJNI.UpgradeObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    upgradeJNI.UpgradeObserver_change_ownership(this, swigCPtr, true);
  }

  public UpgradeObserver() {
    this(upgradeJNI.new_UpgradeObserver(), true);
    // The link is made after the native object exists, so native calls can reach overrides in a
    // subclass.
    upgradeJNI.UpgradeObserver_director_connect(this, swigCPtr, true, true);
  }
}
