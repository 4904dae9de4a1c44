/*
 * Static entry points to the native annotation-file functions: each passes its arguments, the
 * callback's handle and the callback wrapper itself to annotationfileJNI, and a null callback goes
 * across as handle 0. Loading, saving, share URLs, net-disk access and cache-file handling return
 * nothing here and deliver their outcome through the callback object. Only the two observer
 * methods return a value, a Result wrapped around the handle the native call gives back.
 */
package com.lanvilio.aqua.annotationfile.types;

import com.lanvilio.aqua.common.types.FileFormat;
import com.lanvilio.aqua.common.types.Result;

public class annotationfile {
  
  /**
   * Takes the same kind of cacheKey string that deleteAnnotationCacheFile takes.
   */
  public static void annotationfile_loadFromCacheFile(int fileId, String cacheKey, AnnotationFileBizCodeCallbackClass callback) {
    annotationfileJNI.annotationfile_loadFromCacheFile(fileId, cacheKey, AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_loadFromNetDiskFile(int fileId, String netDiskFileId, AnnotationFileBizCodeCallbackClass callback) {
    annotationfileJNI.annotationfile_loadFromNetDiskFile(fileId, netDiskFileId, AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_loadFromFile(int fileId, String fileName, AnnotationFileBizCodeCallbackClass callback) {
    annotationfileJNI.annotationfile_loadFromFile(fileId, fileName, AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_saveToFile(int fileId, String fileName, FileFormat format, boolean withAnnotation, AnnotationFileBizCodeCallbackClass callback) {
    // The format is turned into its swigValue integer before the native call, so a null format
    // throws NullPointerException in Java before anything native runs.
    annotationfileJNI.annotationfile_saveToFile(fileId, fileName, format.swigValue(), withAnnotation, AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_getShareUrl(int fileId, AnnotationFileShareUrlsCallbackClass callback) {
    annotationfileJNI.annotationfile_getShareUrl(fileId, AnnotationFileShareUrlsCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_saveToNetDisk(int fileId, AnnotationFileStringCallbackClass callback) {
    annotationfileJNI.annotationfile_saveToNetDisk(fileId, AnnotationFileStringCallbackClass.getCPtr(callback), callback);
  }
  
  /**
   * Unlike the other calls it takes no fileId, and it reports through the Ex callback, whose
   * method carries a code and three strings.
   */
  public static void annotationfile_getNetDiskFileUrl(AnnotationFileStringCallbackExClass callback) {
    annotationfileJNI.annotationfile_getNetDiskFileUrl(AnnotationFileStringCallbackExClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_getAnnotationCacheFiles(AnnotationFileListCacheFileInfoCallbackClass callback) {
    annotationfileJNI.annotationfile_getAnnotationCacheFiles(AnnotationFileListCacheFileInfoCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_deleteAnnotationCacheFile(String cacheKey, AnnotationFileBizCodeCallbackClass callback) {
    annotationfileJNI.annotationfile_deleteAnnotationCacheFile(cacheKey, AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
  
  public static void annotationfile_clearAnnotationCacheFiles(AnnotationFileBizCodeCallbackClass callback) {
    annotationfileJNI.annotationfile_clearAnnotationCacheFiles(AnnotationFileBizCodeCallbackClass.getCPtr(callback), callback);
  }
  
  public static Result annotationfile_addObserver(AnnotationFileObserver pObserver) {
    // The returned handle is wrapped with the ownership flag set to true, as it is in
    // removeObserver.
    return new Result(annotationfileJNI.annotationfile_addObserver(AnnotationFileObserver.getCPtr(pObserver), pObserver), true);
  }
  
  public static Result annotationfile_removeObserver(AnnotationFileObserver pObserver) {
    return new Result(annotationfileJNI.annotationfile_removeObserver(AnnotationFileObserver.getCPtr(pObserver), pObserver), true);
  }
  
}
