/*
 * Native record of crop, invert, mask, quality, rotation, scale, brightness, contrast and
 * saturation settings, read and written through the stored pointer. Every public constructor
 * except the raw-pointer one allocates a native object this wrapper owns, and delete or finalize
 * frees it once. Properties map to native fields one to one, so nothing is cached on the Java
 * side.
 */
package com.lanvilio.naface.jni;

/**
 * <p>Display policy of an entity. */
public class DisplayOptions {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; cMemoryOwn true means this wrapper will free it, false means delete
   * only zeroes the pointer.
   */
  public DisplayOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_DisplayOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Full form; the shorter constructors below drop trailing arguments right to left, saturation
   * first, and each calls its own native variant for the values left out.
   */
  public DisplayOptions(int crop_mode, int invert, int mask_policy, int quality, int rotation, int scale, float brightness, float contrast, float saturation) {
    this(nafaceJNI.new_DisplayOptions__SWIG_0(crop_mode, invert, mask_policy, quality, rotation, scale, brightness, contrast, saturation), true);
  }

  public DisplayOptions(int crop_mode, int invert, int mask_policy, int quality, int rotation, int scale, float brightness, float contrast) {
    this(nafaceJNI.new_DisplayOptions__SWIG_1(crop_mode, invert, mask_policy, quality, rotation, scale, brightness, contrast), true);
  }

  public DisplayOptions(int crop_mode, int invert, int mask_policy, int quality, int rotation, int scale, float brightness) {
    this(nafaceJNI.new_DisplayOptions__SWIG_2(crop_mode, invert, mask_policy, quality, rotation, scale, brightness), true);
  }

  public DisplayOptions(int crop_mode, int invert, int mask_policy, int quality, int rotation, int scale) {
    this(nafaceJNI.new_DisplayOptions__SWIG_3(crop_mode, invert, mask_policy, quality, rotation, scale), true);
  }

  public DisplayOptions(int crop_mode, int invert, int mask_policy, int quality, int rotation) {
    this(nafaceJNI.new_DisplayOptions__SWIG_4(crop_mode, invert, mask_policy, quality, rotation), true);
  }

  public DisplayOptions(int crop_mode, int invert, int mask_policy, int quality) {
    this(nafaceJNI.new_DisplayOptions__SWIG_5(crop_mode, invert, mask_policy, quality), true);
  }

  public DisplayOptions(int crop_mode, int invert, int mask_policy) {
    this(nafaceJNI.new_DisplayOptions__SWIG_6(crop_mode, invert, mask_policy), true);
  }

  public DisplayOptions(int crop_mode, int invert) {
    this(nafaceJNI.new_DisplayOptions__SWIG_7(crop_mode, invert), true);
  }

  /**
   * Example: new DisplayOptions(c) sends only crop_mode, so invert through saturation come from
   * that native variant.
   */
  public DisplayOptions(int crop_mode) {
    this(nafaceJNI.new_DisplayOptions__SWIG_8(crop_mode), true);
  }

  public DisplayOptions() {
    this(nafaceJNI.new_DisplayOptions__SWIG_9(), true);
  }

  /**
   * Makes a new owned native object from other, passing other's object along with its pointer;
   * getCPtr yields 0 when other is null.
   */
  public DisplayOptions(DisplayOptions other) {
    this(nafaceJNI.new_DisplayOptions__SWIG_10(DisplayOptions.getCPtr(other), other), true);
  }

  /**
   * Returns 0 for null, otherwise the raw pointer, which stays owned by obj.
   */
  public static long getCPtr(DisplayOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector finalizes the wrapper, freeing an owned object not released by
   * hand.
   */
  public void finalize() {
    delete();
  }

  /**
   * Each getter reads the live native field, so it reflects changes made through any other wrapper
   * on the same pointer.
   */
  public float getBrightness() {
    return nafaceJNI.DisplayOptions_brightness_get(swigCPtr, this);
  }

  public float getContrast() {
    return nafaceJNI.DisplayOptions_contrast_get(swigCPtr, this);
  }

  public int getCropMode() {
    return nafaceJNI.DisplayOptions_cropMode_get(swigCPtr, this);
  }

  public int getInvert() {
    return nafaceJNI.DisplayOptions_invert_get(swigCPtr, this);
  }

  public int getMaskPolicy() {
    return nafaceJNI.DisplayOptions_maskPolicy_get(swigCPtr, this);
  }

  public int getQuality() {
    return nafaceJNI.DisplayOptions_quality_get(swigCPtr, this);
  }

  public int getRotation() {
    return nafaceJNI.DisplayOptions_rotation_get(swigCPtr, this);
  }

  public float getSaturation() {
    return nafaceJNI.DisplayOptions_saturation_get(swigCPtr, this);
  }

  public int getScalePolicy() {
    return nafaceJNI.DisplayOptions_scalePolicy_get(swigCPtr, this);
  }

  /**
   * Setters write straight into native memory with no Java-side range check; any float is passed
   * on for brightness.
   */
  public void setBrightness(float value) {
    nafaceJNI.DisplayOptions_brightness_set(swigCPtr, this, value);
  }

  public void setContrast(float value) {
    nafaceJNI.DisplayOptions_contrast_set(swigCPtr, this, value);
  }

  public void setCropMode(int value) {
    nafaceJNI.DisplayOptions_cropMode_set(swigCPtr, this, value);
  }

  public void setInvert(int value) {
    nafaceJNI.DisplayOptions_invert_set(swigCPtr, this, value);
  }

  public void setMaskPolicy(int value) {
    nafaceJNI.DisplayOptions_maskPolicy_set(swigCPtr, this, value);
  }

  public void setQuality(int value) {
    nafaceJNI.DisplayOptions_quality_set(swigCPtr, this, value);
  }

  public void setRotation(int value) {
    nafaceJNI.DisplayOptions_rotation_set(swigCPtr, this, value);
  }

  public void setSaturation(float value) {
    nafaceJNI.DisplayOptions_saturation_set(swigCPtr, this, value);
  }

  public void setScalePolicy(int value) {
    nafaceJNI.DisplayOptions_scalePolicy_set(swigCPtr, this, value);
  }

}
