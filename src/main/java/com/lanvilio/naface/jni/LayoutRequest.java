/*
 * Forwards window layouts, each given with an int width, to a native layout request.
 * AddWindowLayout sends an existing WindowLayout's handle, while MakeWindowLayout asks the native
 * side for one.
 */
package com.lanvilio.naface.jni;

public class LayoutRequest {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LayoutRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayoutRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_LayoutRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean AddWindowLayout(int width, WindowLayout wl) {
    return nafaceJNI.LayoutRequest_AddWindowLayout(swigCPtr, this, width, WindowLayout.getCPtr(wl), wl);
  }

  public WindowLayout MakeWindowLayout(int width) {
    long cPtr = nafaceJNI.LayoutRequest_MakeWindowLayout(swigCPtr, this, width);
    // A zero handle becomes null; otherwise the handle is wrapped with false passed as the
    // ownership flag.
    return (cPtr == 0) ? null : new WindowLayout(cPtr, false);
  }

  public LayoutRequest() {
    this(nafaceJNI.new_LayoutRequest(), true);
  }

}
