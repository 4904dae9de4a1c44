/*
 * Holds one color as separate int red, green, blue and alpha channels behind the long handle
 * swigCPtr, each read and written through annotationJNI. The no-argument constructor allocates and
 * owns a new color. A wrapper built with ownership false, such as the one
 * RGBAColorResponse.getData returns, never frees it.
 */
package com.lanvilio.aqua.annotation.types;

/**
 * 背景颜色信息
 */
public class RGBAColor {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the color. It is false for a color borrowed from a response.
   */
  public transient boolean swigCMemOwn;
  
  public RGBAColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RGBAColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the free call and the handle is zeroed afterwards, so a second
   * call, or finalize after delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_RGBAColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public int getAlpha() {
    return annotationJNI.RGBAColor_alpha_get(swigCPtr, this);
  }

  public int getBlue() {
    return annotationJNI.RGBAColor_blue_get(swigCPtr, this);
  }

  public int getGreen() {
    return annotationJNI.RGBAColor_green_get(swigCPtr, this);
  }

  public int getRed() {
    return annotationJNI.RGBAColor_red_get(swigCPtr, this);
  }

  public void setAlpha(int value) {
    annotationJNI.RGBAColor_alpha_set(swigCPtr, this, value);
  }

  public void setBlue(int value) {
    annotationJNI.RGBAColor_blue_set(swigCPtr, this, value);
  }

  public void setGreen(int value) {
    annotationJNI.RGBAColor_green_set(swigCPtr, this, value);
  }

  public void setRed(int value) {
    annotationJNI.RGBAColor_red_set(swigCPtr, this, value);
  }

  public RGBAColor() {
    this(annotationJNI.new_RGBAColor(), true);
  }

}
