/*
 * Java handle for a native color-aspects record holding range, primaries, transfer and matrix
 * coefficients. Each setter sends the enum's int to native code, and each getter maps the returned
 * int back through that enum's swigToEnum. The native address is kept in swigCPtr and freed in
 * delete only while swigCMemOwn is true.
 */
package com.lanvilio.aqua.video.types;

public class ImgAttrColorAspects {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address; cMemoryOwn true makes this object responsible for freeing
   * it.
   */
  public ImgAttrColorAspects(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImgAttrColorAspects obj) {
    // A null object maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed after it, so a second
   * call, including the one from finalize, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ImgAttrColorAspects(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException on swigValue() before anything reaches native code.
   */
  public void setRange(ImgAttrRange value) {
    videoJNI.ImgAttrColorAspects_range_set(swigCPtr, this, value.swigValue());
  }

  public ImgAttrRange getRange() {
    // An int that matches no ImgAttrRange makes swigToEnum throw IllegalArgumentException.
    return ImgAttrRange.swigToEnum(videoJNI.ImgAttrColorAspects_range_get(swigCPtr, this));
  }

  public void setPrimaries(ImgAttrPrimaries value) {
    videoJNI.ImgAttrColorAspects_primaries_set(swigCPtr, this, value.swigValue());
  }

  public ImgAttrPrimaries getPrimaries() {
    return ImgAttrPrimaries.swigToEnum(videoJNI.ImgAttrColorAspects_primaries_get(swigCPtr, this));
  }

  public void setTransfer(ImgAttrTransfer value) {
    videoJNI.ImgAttrColorAspects_transfer_set(swigCPtr, this, value.swigValue());
  }

  public ImgAttrTransfer getTransfer() {
    return ImgAttrTransfer.swigToEnum(videoJNI.ImgAttrColorAspects_transfer_get(swigCPtr, this));
  }

  public void setMatrixCoeffs(ImgAttrMatrixCoeffs value) {
    videoJNI.ImgAttrColorAspects_matrixCoeffs_set(swigCPtr, this, value.swigValue());
  }

  public ImgAttrMatrixCoeffs getMatrixCoeffs() {
    return ImgAttrMatrixCoeffs.swigToEnum(videoJNI.ImgAttrColorAspects_matrixCoeffs_get(swigCPtr, this));
  }

  /**
   * Allocates a new native record and owns it.
   */
  public ImgAttrColorAspects() {
    this(videoJNI.new_ImgAttrColorAspects(), true);
  }

}
