/*
 * Wraps a pointer to a native key event struct. Each getter and setter reads or writes that native
 * field through annotationJNI, and no field value is kept in Java. swigCMemOwn decides whether
 * delete frees the native struct or only drops the pointer.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Java handle over a native AKeyEvent.
 */
public class AKeyEvent {
  /**
   * The native address. It is 0 once delete has run, and the accessors must not be called after
   * that.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper is responsible for freeing the native struct.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer without copying it. Pass false for structs whose memory belongs to
   * other native code.
   */
  public AKeyEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so that JNI calls receive a null native pointer.
   */
  public static long getCPtr(AKeyEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so an explicit call and finalize free the struct at most once. The owner flag is
   * cleared before the free, and the pointer is zeroed even when not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AKeyEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A fallback for wrappers that are never deleted; after an explicit delete it does nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  public void setKeycode(int value) {
    annotationJNI.AKeyEvent_keycode_set(swigCPtr, this, value);
  }

  public int getKeycode() {
    return annotationJNI.AKeyEvent_keycode_get(swigCPtr, this);
  }

  public void setKeystate(int value) {
    annotationJNI.AKeyEvent_keystate_set(swigCPtr, this, value);
  }

  public int getKeystate() {
    return annotationJNI.AKeyEvent_keystate_get(swigCPtr, this);
  }

  public void setWparam(int value) {
    annotationJNI.AKeyEvent_wparam_set(swigCPtr, this, value);
  }

  public int getWparam() {
    return annotationJNI.AKeyEvent_wparam_get(swigCPtr, this);
  }

  public void setLparam(int value) {
    annotationJNI.AKeyEvent_lparam_set(swigCPtr, this, value);
  }

  public int getLparam() {
    return annotationJNI.AKeyEvent_lparam_get(swigCPtr, this);
  }

  public void setText(String value) {
    annotationJNI.AKeyEvent_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return annotationJNI.AKeyEvent_text_get(swigCPtr, this);
  }

  public void setRepeated(boolean value) {
    annotationJNI.AKeyEvent_repeated_set(swigCPtr, this, value);
  }

  public boolean getRepeated() {
    return annotationJNI.AKeyEvent_repeated_get(swigCPtr, this);
  }

  public void setTimestamp(long value) {
    annotationJNI.AKeyEvent_timestamp_set(swigCPtr, this, value);
  }

  public long getTimestamp() {
    return annotationJNI.AKeyEvent_timestamp_get(swigCPtr, this);
  }

  public void setModifiers(int value) {
    annotationJNI.AKeyEvent_modifiers_set(swigCPtr, this, value);
  }

  public int getModifiers() {
    return annotationJNI.AKeyEvent_modifiers_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct and owns it, so delete or finalize frees it.
   */
  public AKeyEvent() {
    this(annotationJNI.new_AKeyEvent(), true);
  }
}
