/*
 * Code-and-message callback: the final OnAnnotationFileBizCodeCallback forwards to
 * onAnnotationFileBizCodeCallback, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileBizCodeCallbackClass;

public class AnnotationFileBizCodeCallback extends AnnotationFileBizCodeCallbackClass {
  public final void OnAnnotationFileBizCodeCallback(int bizCode, String bizmsg) {
    onAnnotationFileBizCodeCallback(bizCode, bizmsg);
  }

  public void onAnnotationFileBizCodeCallback(int bizCode, String bizmsg) {
  }
}
