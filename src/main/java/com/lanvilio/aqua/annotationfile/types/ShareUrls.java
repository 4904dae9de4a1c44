/*
 * Holds a native record with two URL strings that are read and written through annotationfileJNI
 * by handle, and delete or finalize frees the record only while this wrapper owns it.
 */
package com.lanvilio.aqua.annotationfile.types;

public class ShareUrls {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public ShareUrls(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ShareUrls obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * The handle is zeroed on the first call, so later calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_ShareUrls(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize() {
    delete();
  }
  
  public ShareUrls() {
    this(annotationfileJNI.new_ShareUrls(), true);
  }
  
  public void setYwbUrl(String value) {
    annotationfileJNI.ShareUrls_ywbUrl_set(swigCPtr, this, value);
  }
  
  public String getYwbUrl() {
    return annotationfileJNI.ShareUrls_ywbUrl_get(swigCPtr, this);
  }
  
  public void setPdfUrl(String value) {
    annotationfileJNI.ShareUrls_pdfUrl_set(swigCPtr, this, value);
  }
  
  public String getPdfUrl() {
    return annotationfileJNI.ShareUrls_pdfUrl_get(swigCPtr, this);
  }
  
}
