/*
 * Wraps a native rectangle of floats behind a long handle. Every accessor, setter and geometry
 * query forwards that handle, together with this object, to a static method of nafaceJNI. The
 * ownership flag decides whether delete, called directly or from finalize, hands the handle to
 * nafaceJNI.delete_FloatRect, and delete zeros the handle either way. Methods that build a new
 * rectangle, such as intersect and the static Create calls, wrap the returned handle with
 * ownership set to true.
 */
package com.lanvilio.naface.jni;

public class FloatRect {
  /**
   * Native handle; it is 0 when a null was wrapped or after delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete makes the native delete call. The field is public and non-final, so code
   * outside the class can clear it, and delete then only zeros the handle.
   */
  public transient boolean swigCMemOwn;

  public FloatRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FloatRect obj) {
    // A null rectangle maps to handle 0, and that is what extend, intersect, content and collision
    // forward when given null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native call and the handle zeroed
   * after it. A second call, or finalize after an explicit delete, therefore makes no native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_FloatRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(float value) {
    nafaceJNI.FloatRect_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return nafaceJNI.FloatRect_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    nafaceJNI.FloatRect_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return nafaceJNI.FloatRect_y_get(swigCPtr, this);
  }

  public void setWidth(float value) {
    nafaceJNI.FloatRect_width_set(swigCPtr, this, value);
  }

  public float getWidth() {
    return nafaceJNI.FloatRect_width_get(swigCPtr, this);
  }

  public void setHeight(float value) {
    nafaceJNI.FloatRect_height_set(swigCPtr, this, value);
  }

  public float getHeight() {
    return nafaceJNI.FloatRect_height_get(swigCPtr, this);
  }

  public void SetLTRB(float left, float top, float right, float bottom) {
    nafaceJNI.FloatRect_SetLTRB(swigCPtr, this, left, top, right, bottom);
  }

  public void SetXYWH(float x, float y, float width, float height) {
    nafaceJNI.FloatRect_SetXYWH(swigCPtr, this, x, y, width, height);
  }

  public FloatRect(float x, float y, float w, float h) {
    this(nafaceJNI.new_FloatRect__SWIG_0(x, y, w, h), true);
  }

  public float left() {
    return nafaceJNI.FloatRect_left(swigCPtr, this);
  }

  public float top() {
    return nafaceJNI.FloatRect_top(swigCPtr, this);
  }

  public float right() {
    return nafaceJNI.FloatRect_right(swigCPtr, this);
  }

  public float bottom() {
    return nafaceJNI.FloatRect_bottom(swigCPtr, this);
  }

  public float minX() {
    return nafaceJNI.FloatRect_minX(swigCPtr, this);
  }

  public float maxX() {
    return nafaceJNI.FloatRect_maxX(swigCPtr, this);
  }

  public float minY() {
    return nafaceJNI.FloatRect_minY(swigCPtr, this);
  }

  public float maxY() {
    return nafaceJNI.FloatRect_maxY(swigCPtr, this);
  }

  public boolean empty() {
    return nafaceJNI.FloatRect_empty(swigCPtr, this);
  }

  public void extend(FloatRect rect) {
    nafaceJNI.FloatRect_extend(swigCPtr, this, FloatRect.getCPtr(rect), rect);
  }

  public FloatRect intersect(FloatRect rect) {
    // The result is a new wrapper marked as owner, so its own delete or finalize passes its handle
    // to delete_FloatRect.
    return new FloatRect(nafaceJNI.FloatRect_intersect(swigCPtr, this, FloatRect.getCPtr(rect), rect), true);
  }

  public boolean content(FloatRect rect) {
    return nafaceJNI.FloatRect_content(swigCPtr, this, FloatRect.getCPtr(rect), rect);
  }

  public boolean collision(FloatRect rect) {
    return nafaceJNI.FloatRect_collision(swigCPtr, this, FloatRect.getCPtr(rect), rect);
  }

  public FloatRect() {
    this(nafaceJNI.new_FloatRect__SWIG_1(), true);
  }

  public static FloatRect CreateLTRB(float left, float top, float right, float bottom) {
    return new FloatRect(nafaceJNI.FloatRect_CreateLTRB(left, top, right, bottom), true);
  }

  public static FloatRect CreateXYWH(float x, float y, float width, float height) {
    return new FloatRect(nafaceJNI.FloatRect_CreateXYWH(x, y, width, height), true);
  }

}
