/*
 * Receives the cache-file list from AnnotationFile.getAnnotationCacheFiles: the final capitalized
 * method passes code, message and ListCacheFileInfo unchanged to
 * onAnnotationFileListCacheFileInfoCallback, a no-op for subclasses to override.
 */
package com.lanvilio.aqua.annotationfile.callbacks;

import com.lanvilio.aqua.annotationfile.types.AnnotationFileListCacheFileInfoCallbackClass;
import com.lanvilio.aqua.annotationfile.types.ListCacheFileInfo;

public class AnnotationFileListCacheFileInfoCallback extends AnnotationFileListCacheFileInfoCallbackClass {
  public final void OnAnnotationFileListCacheFileInfoCallback(int bizCode, String bizmsg, ListCacheFileInfo result) {
    onAnnotationFileListCacheFileInfoCallback(bizCode, bizmsg, result);
  }

  public void onAnnotationFileListCacheFileInfoCallback(int bizCode, String bizmsg, ListCacheFileInfo result) {
  }
}
