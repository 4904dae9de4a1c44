/*
 * Wraps a native window layout object behind a raw pointer and forwards each layout call through
 * nafaceJNI. The no-argument constructor allocates the native object and owns it. delete, called
 * directly or from finalize, frees an owned object at most once and zeroes the pointer, so calls
 * made after that pass 0 to native code.
 */
package com.lanvilio.naface.jni;

public class WindowLayout {
  /**
   * Address of the native object, or 0 once delete has run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WindowLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0, so absent arguments reach native code as a zero pointer.
   */
  public static long getCPtr(WindowLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native object. A borrowed one just drops its pointer, and
   * clearing the flag first keeps a second call from freeing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_WindowLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each argument goes down as its pointer plus its wrapper, and the boolean result comes from
   * native code.
   */
  public boolean AddStream(StreamId streamId, FloatRect pos, DisplayOptions options) {
    return nafaceJNI.WindowLayout_AddStream(swigCPtr, this, StreamId.getCPtr(streamId), streamId, FloatRect.getCPtr(pos), pos, DisplayOptions.getCPtr(options), options);
  }

  public boolean AddCoopshare(FloatRect pos, int windowLayoutIndex) {
    return nafaceJNI.WindowLayout_AddCoopshare__SWIG_0(swigCPtr, this, FloatRect.getCPtr(pos), pos, windowLayoutIndex);
  }

  public boolean AddCoopshare(FloatRect pos, CCoopshareSystem ins) {
    return nafaceJNI.WindowLayout_AddCoopshare__SWIG_1(swigCPtr, this, FloatRect.getCPtr(pos), pos, CCoopshareSystem.getCPtr(ins), ins);
  }

  public boolean AddColor(FloatRect pos, int r, int g, int b, int a) {
    return nafaceJNI.WindowLayout_AddColor__SWIG_0(swigCPtr, this, FloatRect.getCPtr(pos), pos, r, g, b, a);
  }

  /**
   * Same as the five-argument form but passes no alpha value.
   */
  public boolean AddColor(FloatRect pos, int r, int g, int b) {
    return nafaceJNI.WindowLayout_AddColor__SWIG_1(swigCPtr, this, FloatRect.getCPtr(pos), pos, r, g, b);
  }

  public void SetDebugInfo(boolean enabled) {
    nafaceJNI.WindowLayout_SetDebugInfo(swigCPtr, this, enabled);
  }

  public WindowLayout() {
    this(nafaceJNI.new_WindowLayout(), true);
  }

}
