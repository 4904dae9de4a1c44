/*
 * String-result callback with an extra string, used by AnnotationFile.getNetDiskFileUrl; the final
 * capitalized method forwards all four arguments to onAnnotationFileStringCallbackEx, which is
 * empty unless overridden.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileStringCallbackExClass;

public class AnnotationFileStringCallbackEx extends AnnotationFileStringCallbackExClass {
  public final void OnAnnotationFileStringCallbackEx(int bizCode, String bizmsg, String result, String extend) {
    onAnnotationFileStringCallbackEx(bizCode, bizmsg, result, extend);
  }

  public void onAnnotationFileStringCallbackEx(int bizCode, String bizmsg, String result, String extend) {
  }
}
