/*
 * Carries a string result, as from AnnotationFile.saveToNetDisk; the final capitalized method
 * forwards to onAnnotationFileStringCallback, an empty hook for subclasses.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileStringCallbackClass;

public class AnnotationFileStringCallback extends AnnotationFileStringCallbackClass {
  public final void OnAnnotationFileStringCallback(int bizCode, String bizmsg, String result) {
    onAnnotationFileStringCallback(bizCode, bizmsg, result);
  }

  public void onAnnotationFileStringCallback(int bizCode, String bizmsg, String result) {
  }
}
