/*
 * Integer counterpart of the float rectangle wrapper. Each field, corner and geometry query is
 * forwarded to nafaceJNI with this wrapper's long handle. Rectangles returned by intersect,
 * CreateLTRB and CreateXYWH come back as new wrappers that own their native object. delete, called
 * directly or from finalize, passes the handle to delete_IntRect only while this wrapper owns it.
 */
package com.lanvilio.naface.jni;

public class IntRect {
  /**
   * Native handle, zeroed by delete; getCPtr reports 0 for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * Public ownership flag. Clearing it from outside makes delete skip the native call and only
   * zero the handle.
   */
  public transient boolean swigCMemOwn;

  public IntRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntRect obj) {
    // Lets extend, intersect, content and collision accept null by sending handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native call and the handle is zeroed after it, so repeated
   * calls and a later finalize do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_IntRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    nafaceJNI.IntRect_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return nafaceJNI.IntRect_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    nafaceJNI.IntRect_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return nafaceJNI.IntRect_y_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    nafaceJNI.IntRect_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return nafaceJNI.IntRect_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    nafaceJNI.IntRect_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return nafaceJNI.IntRect_height_get(swigCPtr, this);
  }

  public void SetLTRB(int left, int top, int right, int bottom) {
    nafaceJNI.IntRect_SetLTRB(swigCPtr, this, left, top, right, bottom);
  }

  public void SetXYWH(int x, int y, int width, int height) {
    nafaceJNI.IntRect_SetXYWH(swigCPtr, this, x, y, width, height);
  }

  public IntRect(int x, int y, int w, int h) {
    this(nafaceJNI.new_IntRect__SWIG_0(x, y, w, h), true);
  }

  public int left() {
    return nafaceJNI.IntRect_left(swigCPtr, this);
  }

  public int top() {
    return nafaceJNI.IntRect_top(swigCPtr, this);
  }

  public int right() {
    return nafaceJNI.IntRect_right(swigCPtr, this);
  }

  public int bottom() {
    return nafaceJNI.IntRect_bottom(swigCPtr, this);
  }

  public int minX() {
    return nafaceJNI.IntRect_minX(swigCPtr, this);
  }

  public int maxX() {
    return nafaceJNI.IntRect_maxX(swigCPtr, this);
  }

  public int minY() {
    return nafaceJNI.IntRect_minY(swigCPtr, this);
  }

  public int maxY() {
    return nafaceJNI.IntRect_maxY(swigCPtr, this);
  }

  public boolean empty() {
    return nafaceJNI.IntRect_empty(swigCPtr, this);
  }

  public void extend(IntRect rect) {
    nafaceJNI.IntRect_extend(swigCPtr, this, IntRect.getCPtr(rect), rect);
  }

  public IntRect intersect(IntRect rect) {
    // The returned rectangle owns its native object, so dropping or deleting it leads to
    // delete_IntRect on that handle.
    return new IntRect(nafaceJNI.IntRect_intersect(swigCPtr, this, IntRect.getCPtr(rect), rect), true);
  }

  public boolean content(IntRect rect) {
    return nafaceJNI.IntRect_content(swigCPtr, this, IntRect.getCPtr(rect), rect);
  }

  public boolean collision(IntRect rect) {
    return nafaceJNI.IntRect_collision(swigCPtr, this, IntRect.getCPtr(rect), rect);
  }

  public IntRect() {
    this(nafaceJNI.new_IntRect__SWIG_1(), true);
  }

  public static IntRect CreateLTRB(int left, int top, int right, int bottom) {
    return new IntRect(nafaceJNI.IntRect_CreateLTRB(left, top, right, bottom), true);
  }

  public static IntRect CreateXYWH(int x, int y, int width, int height) {
    return new IntRect(nafaceJNI.IntRect_CreateXYWH(x, y, width, height), true);
  }

}
