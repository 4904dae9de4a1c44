/*
 * Receives the result of AnnotationFile.getShareUrl: the final capitalized method forwards code,
 * message and ShareUrls to onAnnotationFileShareUrlsCallback, which does nothing unless a subclass
 * overrides it.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileShareUrlsCallbackClass;
import com.lanvilio.aqua.annotationfile.types.ShareUrls;

public class AnnotationFileShareUrlsCallback extends AnnotationFileShareUrlsCallbackClass {
  public final void OnAnnotationFileShareUrlsCallback(int bizCode, String bizmsg, ShareUrls shareFileUrls) {
    onAnnotationFileShareUrlsCallback(bizCode, bizmsg, shareFileUrls);
  }

  public void onAnnotationFileShareUrlsCallback(int bizCode, String bizmsg, ShareUrls shareFileUrls) {
  }
}
