/*
 * Wraps a native record that holds one release-note string per locale. Every accessor hands the
 * stored pointer and this object to upgradeJNI. An instance either owns the record, when made by
 * the no-argument constructor, or only borrows it, as with the handle that
 * VersionUpdateInfo.getReleaseNotes returns. Only an owning instance frees the record, in delete
 * or at finalization. After delete the pointer is zero, so accessors must not be called on it.
 */
package com.lanvilio.aqua.upgrade.types;

/**
 * Java handle over a native ReleaseNoteMap.
 */
public class ReleaseNoteMap {
  /**
   * Address of the native record; it is zero once delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; when false, freeing is left to whoever else holds
   * it.
   */
  public transient boolean swigCMemOwn;

  public ReleaseNoteMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReleaseNoteMap obj) {
    // A null wrapper maps to the zero pointer, so callers can pass an absent value straight to
    // native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free and the pointer is zeroed afterwards.
   * That makes a second call, such as the finalizer after an explicit delete, do nothing. Being
   * synchronized keeps two threads from freeing the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        upgradeJNI.delete_ReleaseNoteMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setZhCN(String value) {
    upgradeJNI.ReleaseNoteMap_zhCN_set(swigCPtr, this, value);
  }

  public String getZhCN() {
    return upgradeJNI.ReleaseNoteMap_zhCN_get(swigCPtr, this);
  }

  public void setEnUS(String value) {
    upgradeJNI.ReleaseNoteMap_enUS_set(swigCPtr, this, value);
  }

  public String getEnUS() {
    return upgradeJNI.ReleaseNoteMap_enUS_get(swigCPtr, this);
  }

  public void setFrFR(String value) {
    upgradeJNI.ReleaseNoteMap_frFR_set(swigCPtr, this, value);
  }

  public String getFrFR() {
    return upgradeJNI.ReleaseNoteMap_frFR_get(swigCPtr, this);
  }

  public void setJaJP(String value) {
    upgradeJNI.ReleaseNoteMap_jaJP_set(swigCPtr, this, value);
  }

  public String getJaJP() {
    return upgradeJNI.ReleaseNoteMap_jaJP_get(swigCPtr, this);
  }

  public void setEsES(String value) {
    upgradeJNI.ReleaseNoteMap_esES_set(swigCPtr, this, value);
  }

  public String getEsES() {
    return upgradeJNI.ReleaseNoteMap_esES_get(swigCPtr, this);
  }

  public void setPtPT(String value) {
    upgradeJNI.ReleaseNoteMap_ptPT_set(swigCPtr, this, value);
  }

  public String getPtPT() {
    return upgradeJNI.ReleaseNoteMap_ptPT_get(swigCPtr, this);
  }

  public void setNlNL(String value) {
    upgradeJNI.ReleaseNoteMap_nlNL_set(swigCPtr, this, value);
  }

  public String getNlNL() {
    return upgradeJNI.ReleaseNoteMap_nlNL_get(swigCPtr, this);
  }

  public ReleaseNoteMap() {
    this(upgradeJNI.new_ReleaseNoteMap(), true);
  }
}
