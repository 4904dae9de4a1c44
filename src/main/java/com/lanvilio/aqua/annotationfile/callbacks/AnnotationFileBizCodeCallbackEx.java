/*
 * Code, message and extra-string callback; the final capitalized entry forwards unchanged to
 * onAnnotationFileBizCodeCallbackEx, which subclasses override and which does nothing by default.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileBizCodeCallbackExClass;

public class AnnotationFileBizCodeCallbackEx extends AnnotationFileBizCodeCallbackExClass {
  public final void OnAnnotationFileBizCodeCallbackEx(int bizCode, String bizmsg, String extend) {
    onAnnotationFileBizCodeCallbackEx(bizCode, bizmsg, extend);
  }

  public void onAnnotationFileBizCodeCallbackEx(int bizCode, String bizmsg, String extend) {
  }
}
