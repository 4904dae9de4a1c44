/*
 * Opaque holder for a native float address; the boolean constructor argument is ignored and
 * nothing is ever freed.
 */
package com.lanvilio.naface.jni;

public class SWIGTYPE_p_float {
  private transient long swigCPtr;

  public SWIGTYPE_p_float(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_float() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_float obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
