/*
 * Wraps a native banner record of five strings: a detail id and, for each of the two message kinds
 * named vcd and vcm, an image URL and a link. Each getter and setter passes swigCPtr and this to
 * one ytmsJNI call. The no-argument constructor creates an owned native record that delete or
 * finalize frees. The (cPtr, cMemoryOwn) constructor wraps an existing record, as
 * ListBannerInfo.get does without ownership.
 */
package com.lanvilio.aqua.ytms.types;

/**
 * Java handle over a native BannerInfo; its fields are those of com.lanvilio.aqua.ytms.BannerInfo.
 */
public class BannerInfo {
  /**
   * Native address. delete resets it to 0, after which the wrapper no longer refers to any record.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * If cMemoryOwn is true, this wrapper is responsible for freeing the record.
   */
  public BannerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BannerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_BannerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setDetailId(String value) {
    ytmsJNI.BannerInfo_detailId_set(swigCPtr, this, value);
  }

  public String getDetailId() {
    return ytmsJNI.BannerInfo_detailId_get(swigCPtr, this);
  }

  public void setVcdMessageImageUrl(String value) {
    ytmsJNI.BannerInfo_vcdMessageImageUrl_set(swigCPtr, this, value);
  }

  public String getVcdMessageImageUrl() {
    return ytmsJNI.BannerInfo_vcdMessageImageUrl_get(swigCPtr, this);
  }

  public void setVcdMessageLink(String value) {
    ytmsJNI.BannerInfo_vcdMessageLink_set(swigCPtr, this, value);
  }

  public String getVcdMessageLink() {
    return ytmsJNI.BannerInfo_vcdMessageLink_get(swigCPtr, this);
  }

  public void setVcmMessageImageUrl(String value) {
    ytmsJNI.BannerInfo_vcmMessageImageUrl_set(swigCPtr, this, value);
  }

  public String getVcmMessageImageUrl() {
    return ytmsJNI.BannerInfo_vcmMessageImageUrl_get(swigCPtr, this);
  }

  public void setVcmMessageLink(String value) {
    ytmsJNI.BannerInfo_vcmMessageLink_set(swigCPtr, this, value);
  }

  public String getVcmMessageLink() {
    return ytmsJNI.BannerInfo_vcmMessageLink_get(swigCPtr, this);
  }

  public BannerInfo() {
    this(ytmsJNI.new_BannerInfo(), true);
  }
}
