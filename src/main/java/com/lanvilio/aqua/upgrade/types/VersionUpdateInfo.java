/*
 * Wraps a native record describing an available update. It is read and written field by field
 * through upgradeJNI using the stored pointer. The release notes live inside the record as a
 * ReleaseNoteMap and are handed out through a borrowing wrapper. An owning instance, made by the
 * no-argument constructor, frees the record in delete or at finalization. A wrapper built from a
 * pointer with ownership false never frees it.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Java handle over a native VersionUpdateInfo.
 */
public class VersionUpdateInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VersionUpdateInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VersionUpdateInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before freeing and the pointer is zeroed after, so repeated calls and the
   * later finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_VersionUpdateInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setUpgradeVersion(String value) {
    upgradeJNI.VersionUpdateInfo_UpgradeVersion_set(swigCPtr, this, value);
  }

  public String getUpgradeVersion() {
    return upgradeJNI.VersionUpdateInfo_UpgradeVersion_get(swigCPtr, this);
  }

  public void setUpgradeLink(String value) {
    upgradeJNI.VersionUpdateInfo_upgradeLink_set(swigCPtr, this, value);
  }

  public String getUpgradeLink() {
    return upgradeJNI.VersionUpdateInfo_upgradeLink_get(swigCPtr, this);
  }

  public void setForceUpdate(boolean value) {
    upgradeJNI.VersionUpdateInfo_forceUpdate_set(swigCPtr, this, value);
  }

  public boolean getForceUpdate() {
    return upgradeJNI.VersionUpdateInfo_forceUpdate_get(swigCPtr, this);
  }

  public void setPrompt(boolean value) {
    upgradeJNI.VersionUpdateInfo_prompt_set(swigCPtr, this, value);
  }

  public boolean getPrompt() {
    return upgradeJNI.VersionUpdateInfo_prompt_get(swigCPtr, this);
  }

  public void setReleaseNotes(ReleaseNoteMap value) {
    // The map's pointer comes from ReleaseNoteMap.getCPtr, so a null value is passed as zero.
    upgradeJNI.VersionUpdateInfo_ReleaseNotes_set(swigCPtr, this, ReleaseNoteMap.getCPtr(value), value);
  }

  public ReleaseNoteMap getReleaseNotes() {
    long cPtr = upgradeJNI.VersionUpdateInfo_ReleaseNotes_get(swigCPtr, this);
    // A zero pointer becomes null. Otherwise the wrapper borrows the pointer, so calling delete on
    // it only zeroes the handle and never frees native memory.
    return (cPtr == 0) ? null : new ReleaseNoteMap(cPtr, false);
  }

  public void setThirdPartyLoginFlag(boolean value) {
    upgradeJNI.VersionUpdateInfo_thirdPartyLoginFlag_set(swigCPtr, this, value);
  }

  public boolean getThirdPartyLoginFlag() {
    return upgradeJNI.VersionUpdateInfo_thirdPartyLoginFlag_get(swigCPtr, this);
  }

  public void setThirdPartyLoginVersion(String value) {
    upgradeJNI.VersionUpdateInfo_thirdPartyLoginVersion_set(swigCPtr, this, value);
  }

  public String getThirdPartyLoginVersion() {
    return upgradeJNI.VersionUpdateInfo_thirdPartyLoginVersion_get(swigCPtr, this);
  }

  public VersionUpdateInfo() {
    this(upgradeJNI.new_VersionUpdateInfo(), true);
  }
}
