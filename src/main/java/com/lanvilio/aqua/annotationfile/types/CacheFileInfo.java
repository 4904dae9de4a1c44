/*
 * Holds a native record with a display name and a file path; each getter and setter passes the
 * handle to annotationfileJNI, so the values live on the native side rather than in Java fields,
 * and delete or finalize frees the record only while this wrapper owns it.
 */
package com.lanvilio.aqua.annotationfile.types;

public class CacheFileInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public CacheFileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CacheFileInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs its native delete at most once per handle, since the handle is zeroed after the first
   * call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_CacheFileInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize() {
    delete();
  }
  
  public CacheFileInfo() {
    this(annotationfileJNI.new_CacheFileInfo(), true);
  }
  
  public void setDisplayName(String value) {
    annotationfileJNI.CacheFileInfo_displayName_set(swigCPtr, this, value);
  }
  
  public String getDisplayName() {
    return annotationfileJNI.CacheFileInfo_displayName_get(swigCPtr, this);
  }
  
  public void setFilePath(String value) {
    annotationfileJNI.CacheFileInfo_filePath_set(swigCPtr, this, value);
  }
  
  public String getFilePath() {
    return annotationfileJNI.CacheFileInfo_filePath_get(swigCPtr, this);
  }
  
}
